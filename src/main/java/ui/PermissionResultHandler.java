/*
 * Only logs the answer under the Notifications tag; neither outcome changes any state here.
 */
package ui;

import android.util.Log;

/**
 * Receives the answer to StartActivity's notification permission request.
 */
public final class PermissionResultHandler {
    public void onResult(boolean granted) {
        Log.i("Notifications", "Notification permission granted: " + granted);
    }
}
