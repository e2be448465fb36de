/*
 * Immutable pair; findRegisteredTypes matches an entry when the queried source fits sourceClass
 * and targetClass fits the queried target.
 */
package registry;

/**
 * One registered conversion from a source class to a target class, as read by findRegisteredTypes.
 */
public class TypeEntry {
    public final Class sourceClass;
    public final Class targetClass;

    public TypeEntry(Class sourceClass, Class targetClass) {
        this.sourceClass = sourceClass;
        this.targetClass = targetClass;
    }
}
