// Stand-in for the push SDK's permission listener (not served here): hands the answer to the app's handler.
package push;

import context.AppContext;
import ui.PermissionResultHandler;

/**
 * Receives the notification permission answer and passes it on to the app.
 */
public final class NotificationPermissionListener {
    public final AppContext appContext;
    public final PermissionResultHandler handler;

    public NotificationPermissionListener(AppContext appContext, PermissionResultHandler handler) {
        this.appContext = appContext;
        this.handler = handler;
    }

    public void onPermissionResult(boolean granted) {
        handler.onResult(granted);
    }
}
