/*
 * Home screen that registers for push notifications, shows a banner ad and a native ad, and sends
 * four menu cards to StartClickListener with codes 0 to 3. Unlike the other screens, back does not
 * show an interstitial: onBackPressed builds an exit dialog holding a native ad and two buttons
 * handled by StartDialogListener. onCreate first initializes the OneSignal instance held lazily by
 * OneSignalHolder and asks for notification permission, then sets up insets, ads and the cards.
 */
package com.dravaza.livecricketlivetv;

import dispatch.Dispatchers;

import context.AppContext;

import viewcompat.InsetsListener;
import viewcompat.ViewCompatCache;
import viewcompat.ViewCompatHelper;

import app.ui.StartClickListener;
import app.ui.StartDialogListener;

import ui.PermissionResultHandler;

import app.ads.AdHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.onesignal.internal.OneSignalImp;

import app.base.ActivityContext;

import java.util.WeakHashMap;

import holder.AppContextHolder;

import scheduler.CoroutineDispatcher;

import kotlin.Lazy;

import notifications.NotificationsApi;

import push.NotificationPermissionListener;
import push.OneSignalHolder;

public class StartActivity extends ActivityContext {
    public static final int BACK_PRESS = 0;

    public Intent launchIntent;
    public final StartActivity self = this;
    public CardView menuCard1, menuCard2, menuCard3, menuCard4;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        // The transparent window background removes the default dialog background, so only the
        // content of dialog_exit is seen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        // Width fills the screen and height follows the content; the same size is set again after
        // setContentView below.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // The fullscreen flag hides the status bar while the dialog is up.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        LayoutInflater inflater = dialog.getLayoutInflater();
        View exitPopup = inflater.inflate(R.layout.dialog_exit, null);
        dialog.setContentView(exitPopup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        try {
            AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, dialog.findViewById(R.id.native_view));
        } catch (Exception e) {
            // the exit dialog is still shown without the ad
        }

        // The back key or a tap outside only dismisses the dialog; anything further is up to the
        // button listeners.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView noButton = dialog.findViewById(R.id.no_button);
        TextView yesButton = dialog.findViewById(R.id.yes_button);

        // Both buttons get the same listener class along with the dialog itself, told apart by
        // code 0 for no and 1 for yes.
        noButton.setOnClickListener(new StartDialogListener(this, dialog, 0));

        yesButton.setOnClickListener(new StartDialogListener(this, dialog, 1));

        dialog.show();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Lazy.getValue() creates the OneSignal instance on first use and returns the same one
        // afterwards, so both casts act on one object. initWithContext runs before
        // getNotifications is used.
        Lazy oneSignal = OneSignalHolder.instance;
        ((OneSignalImp) oneSignal.getValue()).initWithContext(this, "YOUR_ONESIGNAL_APP_ID");

        NotificationsApi notifications = ((OneSignalImp) oneSignal.getValue()).getNotifications();
        PermissionResultHandler resultHandler = new PermissionResultHandler();
        // Reading this field makes sure Dispatchers is initialized
        CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        AppContext appContext = AppContextHolder.appContext;
        // Permission is asked each time this screen is created. The outcome goes through
        // NotificationPermissionListener to the PermissionResultHandler made above, with the
        // context taken from AppContextHolder.
        notifications.requestPermission(true, new NotificationPermissionListener(appContext, resultHandler));

        // Reading the shared map makes sure ViewCompatCache is initialized
        WeakHashMap viewMap = ViewCompatCache.cache;
        ViewCompatHelper.setOnApplyWindowInsetsListener(findViewById(R.id.root_layout), new InsetsListener(16));

        AdHelper.loadBanner(self, AdHelper.bannerUnit, AdHelper.bannerType, AdHelper.bannerSize, AdHelper.bannerRequest, findViewById(R.id.banner_view));
        AdHelper.loadNative(self, AdHelper.nativeUnit, AdHelper.nativeType, AdHelper.nativeLayout, findViewById(R.id.native_view));

        // Cards are looked up out of order but wired in order: menuCard1 gets code 0, menuCard2
        // code 1, menuCard3 code 2 and menuCard4 code 3.
        menuCard1 = findViewById(R.id.menuCard1);
        menuCard4 = findViewById(R.id.menuCard4);
        menuCard3 = findViewById(R.id.menuCard3);
        menuCard2 = findViewById(R.id.menuCard2);

        menuCard1.setOnClickListener(new StartClickListener(this, 0));

        menuCard2.setOnClickListener(new StartClickListener(this, 1));

        menuCard3.setOnClickListener(new StartClickListener(this, 2));

        menuCard4.setOnClickListener(new StartClickListener(this, 3));
    }
}
