/*
 * A flag that disconnect only ever sets to true; this class never resets it.
 */
package api;

/**
 * A client of one API held by a ConnectionCoordinator; remembers whether it was disconnected.
 */
public class ApiClient {
    public boolean disconnected;

    public void disconnect() {
        disconnected = true;
    }
}
