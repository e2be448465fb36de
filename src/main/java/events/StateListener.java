/*
 * Has a single method, so a lambda can serve as a listener, as the tests do.
 */
package events;

import common.ConnectionOutcome;

/**
 * A listener kept in the set of ResponseAdapter kind 12; told of a new connection outcome.
 */
public interface StateListener {
    void onStateChanged(ConnectionOutcome outcome);
}
