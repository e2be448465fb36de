/*
 * Mutable holder; source stays null until something assigns it.
 */
package source;

/**
 * Holds the source object that ResponseAdapter kind 8 takes as its target.
 */
public class SourceHolder {
    public Object source;
}
