/*
 * Implemented by ResponseAdapter; on a DualConnection, setState stores the outcome and recomputes
 * the connected flag, so FAILURE clears it.
 */
package connection;

import api.ApiDescriptor;
import common.ConnectionOutcome;

/**
 * Callbacks driving a connection's state: start, release, a new outcome, an outcome for one API.
 */
public interface StateCallbacks {
    void startLoading();

    void releaseResources();

    void setState(ConnectionOutcome outcome);

    void onEvent(ConnectionOutcome outcome, ApiDescriptor api, boolean optional);

    boolean isSupported();
}
