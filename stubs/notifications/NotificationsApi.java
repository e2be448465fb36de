// Stand-in for the push SDK's notifications API (not served here): answers whether the app holds POST_NOTIFICATIONS.
package notifications;

import android.content.pm.PackageManager;

import dispatch.Dispatchers;
import holder.AppContextHolder;
import push.NotificationPermissionListener;

/**
 * Notification permission request of the push SDK.
 */
public final class NotificationsApi {
    /** Tells the listener, on the main thread, whether POST_NOTIFICATIONS is granted. */
    public void requestPermission(boolean fallbackToSettings, NotificationPermissionListener listener) {
        // Never prompts the user and ignores fallbackToSettings; it only reads the current grant,
        // whereas OneSignal's request shows the permission prompt.
        boolean granted = AppContextHolder.appContext.context
                .checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
        Dispatchers.defaultDispatcher.dispatch(() -> listener.onPermissionResult(granted));
    }
}
