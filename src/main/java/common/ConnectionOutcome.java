/*
 * Two-valued result of a connection attempt, with no data attached to either value.
 */
package common;

/**
 * The outcome of a connection attempt.
 */
public enum ConnectionOutcome {
    SUCCESS,
    FAILURE
}
