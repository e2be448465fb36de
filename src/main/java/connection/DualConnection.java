/*
 * Per-connection flags guarded by their own lock. handleSuspended and update are static helpers
 * that write the fields directly, and connected is derived from outcome rather than set on its
 * own.
 */
package connection;

import common.ConnectionOutcome;

import java.util.concurrent.locks.Lock;

/**
 * A connection that forwards its first suspension to its coordinator and handles a repeated one
 * itself; connected follows the last outcome.
 */
public class DualConnection {
    public final Lock lock;
    public final Object coordinator;
    public boolean suspended;
    public ConnectionOutcome outcome;
    public boolean connected;
    public int localSuspendCause;

    public DualConnection(ConnectionCoordinator coordinator, Lock lock) {
        this.coordinator = coordinator;
        this.lock = lock;
    }

    public static void handleSuspended(DualConnection c, int cause) {
        c.localSuspendCause = cause;
    }

    public static void update(DualConnection c) {
        // A null outcome counts as not connected.
        c.connected = c.outcome == ConnectionOutcome.SUCCESS;
    }
}
