/*
 * Implemented by ResponseAdapter; for a DualConnection, onConnected records SUCCESS and
 * onSuspended records the cause.
 */
package connection;

import android.os.Bundle;

/**
 * Callbacks from a connection: connected, suspended, a bundle of data, a status code.
 */
public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onSuspended(int cause);

    void onBundleReceived(Bundle bundle);

    void onStatus(int cause);
}
