/*
 * Immutable; a kind 2 adapter creates it with the value 7.
 */
package loader;

/**
 * The target of ResponseAdapter kind 2: a holder of one int value.
 */
public class LoaderContext {
    public final int value;

    public LoaderContext(int value) {
        this.value = value;
    }
}
