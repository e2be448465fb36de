/*
 * Launches the app the way a device launcher would and checks its first screen. A local feed
 * server is started before the test, and its base URL is published through the feeds.base system
 * property; after the test the property is cleared and the server stopped. The test resolves the
 * package's single launcher activity through the package manager and builds it with the launcher
 * intent. It then walks the window's view tree to count card views and collect visible texts,
 * prints them, and expects four cards.
 */
package com.dravaza.livecricketlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import feed.FeedServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's start command: the app from its launcher intent, against the feed stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {
    private FeedServer feed;

    @Before
    public void startFeed() throws Exception {
        feed = FeedServer.start();
        // Set only after the server is up, so the URL is real; stopFeed clears it so later tests
        // in the same JVM do not inherit it.
        System.setProperty("feeds.base", feed.baseUrl());
    }

    @After
    public void stopFeed() {
        System.clearProperty("feeds.base");
        feed.stop();
    }

    @Test
    public void startsFromTheLauncherIntent() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        // setPackage limits the query to this app, so a launcher activity from another package
        // cannot be counted.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        // The resolved class name is loaded reflectively, so the test follows whichever activity
        // the manifest marks as launcher instead of naming one.
        Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, launcher).setup().get();
        List<String> texts = new ArrayList<>();
        // A one-element array lets the recursive walk increment a shared counter, since an int
        // argument cannot be changed for the caller.
        int[] cards = {0};
        walk(screen.getWindow().getDecorView(), texts, cards);
        System.out.println("Start screen (" + type.getSimpleName() + "), " + cards[0] + " cards:");
        texts.forEach(text -> System.out.println("  " + text));
        assertEquals(4, cards[0]);
    }

    /**
     * Depth-first recursion: a CardView is counted and its children are still visited, so nested
     * cards each count. isShown drops a TextView that is, or sits under, a view that is not
     * visible.
     */
    private static void walk(View view, List<String> texts, int[] cards) {
        if (view instanceof CardView) cards[0]++;
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i), texts, cards);
        }
    }
}
