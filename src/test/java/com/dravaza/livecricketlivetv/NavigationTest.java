/*
 * Checks the app's navigation from the start screen through onboarding and the main menu to the
 * in-app web page, mostly by clicking views and reading the next intent Robolectric recorded as
 * started. When no intent is given, start builds the activity with an explicit intent for its own
 * class. click runs queued main-looper work after the tap, so navigation posted there is captured.
 * Package-manager resolve entries, granted permissions and the network state are changed within
 * single tests, and later steps depend on those changes having been made in the order shown.
 */
package com.dravaza.livecricketlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /**
     * Robolectric provides a fresh application for each test, so the package name and shadows read
     * through it belong to the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent == null ? new Intent(app, type) : intent).setup().get();
    }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started nothing, and opens then fails on getComponent.
        return shadowOf(a).getNextStartedActivity();
    }

    private static void opens(Activity a, Class<?> target, int... ids) {
        for (int id : ids) assertEquals(target.getName(), click(a, id).getComponent().getClassName());
    }

    /**
     * Collects messages logged under the "Notifications" tag. The log keeps earlier entries across
     * activity starts within a test, so the second read holds both answers.
     */
    private static List<String> permissionLogs() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Notifications")) out.add(item.msg);
        return out;
    }

    private Uri store(String scheme) {
        return Uri.parse(scheme + "://" + (scheme.equals("market") ? "" : "play.google.com/store/apps/") + "details?id=" + app.getPackageName());
    }

    /** Start screen: cards to onboarding, share, store page (market or web), exit dialog; notification answer logged. */
    @Test
    public void startScreen() {
        String p = "Notification permission granted: ";
        StartActivity a = start(StartActivity.class, null);
        // No notification permission has been granted yet, so the logged answer is false.
        assertEquals(List.of(p + false), permissionLogs());
        opens(a, CountryActivity.class, R.id.menuCard1);
        Intent share = click(a, R.id.menuCard2);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
        // From here an intent with no registered resolver cannot start; with only the web store
        // page registered, card three must use it.
        shadowOf(app).checkActivities(true);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store("http")), new ResolveInfo());
        assertEquals(store("http"), click(a, R.id.menuCard3).getData());
        // Once the market URI also resolves, the same card must prefer it.
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store("market")), new ResolveInfo());
        assertEquals(store("market"), click(a, R.id.menuCard3).getData());
        // Round 0 opens the exit dialog from card four and declines, round 1 opens it with Back
        // and declines, and round 2 opens it with Back and accepts; only accepting finishes the
        // screen.
        for (int i = 0; i < 3; i++) {
            if (i == 0) click(a, R.id.menuCard4); else a.onBackPressed();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            d.findViewById(i < 2 ? R.id.no_button : R.id.yes_button).performClick();
            assertFalse(d.isShowing());
            assertEquals(i == 2, a.isFinishing());
        }
        // Granting the permission and starting a second StartActivity appends a true answer to the
        // same log.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        start(StartActivity.class, null);
        assertEquals(List.of(p + false, p + true), permissionLogs());
    }

    /** Onboarding: every country, gender and age choice leads on; Back leaves each screen through the exit ad. */
    @Test
    public void onboarding() {
        Activity c = start(CountryActivity.class, null);
        // Nine country cards are tapped on one activity, and each is expected to start the gender
        // screen.
        opens(c, GenderActivity.class, R.id.cardJapan, R.id.cardFirst, R.id.cardSecond, R.id.cardThird,
                R.id.cardFourth, R.id.cardFifth, R.id.cardSixth, R.id.cardSeventh, R.id.cardEighth);
        Activity g = start(GenderActivity.class, null);
        opens(g, AgeActivity.class, R.id.button_male, R.id.button_female);
        Activity age = start(AgeActivity.class, null);
        opens(age, MainActivity.class, R.id.age_below18, R.id.age_18to24, R.id.age_25to34, R.id.age_above35);
        // MainActivity is included so that the three onboarding screens and the menu are each
        // checked to finish on Back.
        for (Activity a : new Activity[] {c, g, age, start(MainActivity.class, null)}) {
            assertFalse(a.isFinishing());
            a.onBackPressed();
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
    }

    /** Main menu: the slider's ten images and each of the eleven entries' screen with its extras. */
    @Test
    public void mainMenu() {
        MainActivity m = start(MainActivity.class, null);
        ViewPager pager = m.findViewById(R.id.addslider);
        PagerAdapter slides = pager.getAdapter();
        assertEquals(10, slides.getCount());
        // instantiateItem adds each page to the pager and returns it; each page must be an
        // ImageView with a drawable set.
        for (int i = 0; i < 10; i++) assertTrue(((ImageView) slides.instantiateItem(pager, i)).getDrawable() != null);
        String ipl = "https://www.iplt20.com/";
        // Three-element rows are web entries holding a view id, the expected name extra and the
        // expected url extra for WebActivity. Two-element rows hold a view id and the activity
        // class that must start with no extras.
        Object[][] table = {
                {R.id.main_points_table, "Cricket News", ipl + "news"},
                {R.id.main_settings, "IPL Schedule", ipl + "matches/fixtures"},
                {R.id.main_ipl2025, IplWinnerActivity.class},
                {R.id.main_ipl2024, "Cricket Live TV", AdHelper.liveTvUrl},
                {R.id.main_ipl2023, LivePrediction.class},
                {R.id.main_ipl2022, OnlineActivity.class},
                {R.id.main_ipl2021, StadiumActivity.class},
                {R.id.main_ipl2020, CricketPointsActivity.class},
                {R.id.main_live_matches, "Cricket Live Score", "https://www.espncricinfo.com"},
                {R.id.main_gener_chat, "IPL All Teams", ipl + "teams"},
                {R.id.main_prediction, "IPL Points Table", ipl + "points-table/men/2024"}};
        for (Object[] row : table) {
            Intent i = click(m, (Integer) row[0]);
            // Row length alone picks the check, so every web entry added to the table must carry
            // both a name and a url.
            boolean web = row.length == 3;
            assertEquals((web ? WebActivity.class : (Class<?>) row[1]).getName(), i.getComponent().getClassName());
            if (web) {
                assertEquals(row[1], i.getStringExtra("name"));
                assertEquals(row[2], i.getStringExtra("url"));
            } else {
                assertNull(i.getExtras());
            }
        }
    }

    /** Web page: title, page with JavaScript and DOM storage, progress hidden, history then Back, back button, offline dialog. */
    @Test
    public void webPage() {
        String url = "https://page.invalid/news";
        Intent in = new Intent(app, WebActivity.class).putExtra("name", "News").putExtra("url", url);
        WebActivity w = start(WebActivity.class, in);
        assertEquals("News", ((TextView) w.findViewById(R.id.web_title)).getText().toString());
        WebView web = w.findViewById(R.id.web_view);
        ShadowWebView sw = shadowOf(web);
        assertEquals(url, sw.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        View bar = w.findViewById(R.id.progressBar);
        // The progress bar shows while loading and is hidden only when the client reports the page
        // finished.
        assertEquals(View.VISIBLE, bar.getVisibility());
        sw.getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, bar.getVisibility());
        // With history, Back must go back in the WebView once and keep the screen; without
        // history, Back finishes it.
        sw.setCanGoBack(true);
        w.onBackPressed();
        assertEquals(1, sw.getGoBackInvocations());
        assertFalse(w.isFinishing());
        sw.setCanGoBack(false);
        w.onBackPressed();
        assertTrue(w.isFinishing());
        WebActivity b = start(WebActivity.class, in);
        click(b, R.id.back_button);
        assertTrue(b.isFinishing());
        // Removing the active network affects only activities started afterwards, so it comes
        // last; the offline screen must load nothing and show the "Internet" dialog.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        WebActivity off = start(WebActivity.class, in);
        assertNull(shadowOf(off.webView).getLastLoadedUrl());
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals("Internet", shadowOf(d).getTitle().toString());
        assertFalse(off.isFinishing());
        // The positive button must both dismiss the dialog and finish the activity once queued
        // work has run.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertTrue(off.isFinishing());
    }
}
