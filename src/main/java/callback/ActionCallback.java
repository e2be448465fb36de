/*
 * A single method with no arguments and no result, so a lambda or method reference can stand in
 * for it.
 */
package callback;

/**
 * What runs once an ad has been shown or skipped; implemented by the listener classes.
 */
public interface ActionCallback {
    void launchTarget();
}
