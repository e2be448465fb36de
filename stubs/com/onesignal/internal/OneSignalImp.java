// Stand-in for the OneSignal push SDK (not served here): keeps the app context and answers notification permission.
package com.onesignal.internal;

import android.content.Context;

import context.AppContext;
import holder.AppContextHolder;
import notifications.NotificationsApi;

/**
 * Push SDK instance: started with a context and app id, gives the notifications API.
 */
public final class OneSignalImp {
    public String appId;
    private final NotificationsApi notifications = new NotificationsApi();

    public void initWithContext(Context context, String appId) {
        // Only stores the context and app id, whereas OneSignal's initWithContext also starts the
        // SDK.
        AppContextHolder.appContext = new AppContext(context.getApplicationContext());
        this.appId = appId;
    }

    public NotificationsApi getNotifications() {
        return notifications;
    }
}
