/*
 * Shared state that ResponseAdapter reads when a connection starts loading or is released.
 * startLoading builds the ConnectingState from these fields and signals connectedCondition.
 * releaseResources disconnects each client before clearing the host's scopes.
 */
package connection;

import android.content.Context;

import api.ApiClient;
import api.ApiDescriptor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Coordinates the API clients of one connection: its lock, the state it is in and the values a new
 * ConnectingState is made from.
 */
public class ConnectionCoordinator {
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Bound to lock, so a thread must hold lock to await or signal it.
     */
    public final Condition connectedCondition = lock.newCondition();
    public ConnectingState state;
    public Object settings;
    public Map<ApiDescriptor, Boolean> apis;
    public Object availability;
    public Object builder;
    public Context appContext;
    public Map<String, ApiClient> clients = new LinkedHashMap<>();
    public ApiDescriptor host;
    public int suspendedCause;

    public void onConnectionSuspended(int cause) {
        suspendedCause = cause;
    }
}
