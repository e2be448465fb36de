/*
 * Snapshot of a ConnectionCoordinator's connection inputs, built when loading starts. It holds the
 * coordinator's own lock object rather than making a new one, and begin() only sets the started
 * flag.
 */
package connection;

import android.content.Context;

import api.ApiDescriptor;

import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The state of a ConnectionCoordinator while it connects; holds the values it was made from.
 */
public class ConnectingState {
    public final ConnectionCoordinator coordinator;
    public final Object settings;
    public final Map<ApiDescriptor, Boolean> apis;
    public final Object availability;
    public final Object builder;
    public final Lock lock;
    public final Context appContext;
    /**
     * False until begin() runs; begin() never clears it, so one state object marks one start.
     */
    public boolean started;

    public ConnectingState(ConnectionCoordinator coordinator, Object settings, Map<ApiDescriptor, Boolean> apis,
            Object availability, Object builder, Lock lock, Context appContext) {
        this.coordinator = coordinator;
        this.settings = settings;
        this.apis = apis;
        this.availability = availability;
        this.builder = builder;
        this.lock = lock;
        this.appContext = appContext;
    }

    public void begin() {
        started = true;
    }
}
