/*
 * Drives the live prediction flow against a local feed server, from the main menu through the
 * schedule and match previews to prediction details. Screen contents are compared with the JSON
 * arrays the server exposes as schedule and predictions. Content can arrive after setup returns,
 * so each step waits with await, which idles the main looper and polls a condition for up to ten
 * seconds. Images are checked by the colour of their top-left pixel, which shows expects to be
 * derived from the image path. The helpers chain: menu opens the prediction entry, schedule waits
 * for three rows, and match taps the first row and returns that intent for previews.
 */
package com.dravaza.livecricketlivetv;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import feed.FeedServer;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LivePredictionTest {
    private FeedServer feed;

    @Before
    public void startFeed() throws Exception {
        feed = FeedServer.start();
        // The property is set before any activity is built and cleared in stopFeed.
        System.setProperty("feeds.base", feed.baseUrl());
    }

    @After
    public void stopFeed() {
        System.clearProperty("feeds.base");
        feed.stop();
    }

    /** Job 2: the menu's prediction entry lists the schedule with its images, and a tap opens that row's match. */
    @Test
    public void scheduleListsMatchesAndOpensTheTappedOne() throws Exception {
        LivePrediction screen = schedule();
        // Once schedule has seen the adapter, the progress bar must already be gone.
        assertEquals(View.GONE, screen.progressBar.getVisibility());
        // keys and ids are index-aligned: the schedule field keys[k] must appear verbatim in view
        // ids[k] of the same row.
        String[] keys = {"Title", "Details", "Date", "Match", "Counter"};
        int[] ids = {R.id.prediction_title_text, R.id.prediction_details_text, R.id.prediction_date,
                R.id.prediction_match_score_text, R.id.prediction_count};
        for (int i = 0; i < 3; i++) {
            View row = row(screen.predictionList, i);
            for (int k = 0; k < ids.length; k++) assertEquals(feed.schedule.getJSONObject(i).getString(keys[k]), text(row, ids[k]));
            shows(row, R.id.tips_logo, feed.schedule.getJSONObject(i).getString("Logo"));
            shows(row, R.id.tips_image, feed.schedule.getJSONObject(i).getString("Image"));
        }
        Intent open = tap(screen, row(screen.predictionList, 1));
        assertEquals(LivePredictionExtendedActivity.class.getName(), open.getComponent().getClassName());
        // Row 1 is the second schedule entry, and its match code is expected as a string extra,
        // not an int.
        assertEquals("102", open.getStringExtra("match_code"));
    }

    /** Job 3: a match's previews in a two-column grid; a tap on either title branch sends every field as an extra. */
    @Test
    public void previewsOpenDetailsWithEveryExtra() throws Exception {
        LivePredictionExtendedActivity grid = previews(match(), 2);
        // The cast requires a staggered grid manager; any other layout manager fails with
        // ClassCastException.
        assertEquals(2, ((StaggeredGridLayoutManager) grid.predictionGrid.getLayoutManager()).getSpanCount());
        String[] extras = {"prediction_title", "match_title", "preview", "details", "prediction_image",
                "prediction_image2", "prediction_image3", "logo", "date", "count"};
        // extras[k] carries field keys[k]. Every value passes through url, so image paths must
        // arrive as absolute URLs while plain text is compared unchanged.
        String[] keys = {"Prediction_title", "Match_title", "Preview", "Details", "Prediction_Image",
                "Prediction_Image2", "Prediction_Image3", "Logo", "Date", "Counter"};
        for (int i = 0; i < 2; i++) {
            JSONObject p = feed.predictions.getJSONObject(i);
            View row = row(grid.predictionGrid, i);
            assertEquals(p.getString("Prediction_title"), text(row, R.id.preview_title_text));
            assertEquals(p.getString("Preview"), text(row, R.id.preview_extended_text));
            // In the grid, the date and count texts are prefixed with a single space.
            assertEquals(" " + p.getString("Date"), text(row, R.id.preview_date));
            assertEquals(" " + p.getString("Counter"), text(row, R.id.preview_count));
            shows(row, R.id.pag_preview_image, p.getString("Logo"));
            Intent open = tap(grid, row);
            assertEquals(LivePredictionDetailsActivity.class.getName(), open.getComponent().getClassName());
            // -1 is the default returned when the ID extra is missing, so a missing extra fails
            // unless the feed's ID is itself -1.
            assertEquals(p.getInt("ID"), open.getIntExtra("ID", -1));
            for (int k = 0; k < keys.length; k++) assertEquals(url(p.getString(keys[k])), open.getStringExtra(extras[k]));
        }
    }

    /** Job 4: the details screen shows what was sent with its images, counts the view, and its buttons work. */
    @Test
    public void detailsShowThePredictionCountTheViewAndHaveWorkingButtons() throws Exception {
        Intent match = match();
        LivePredictionExtendedActivity grid = previews(match, 2);
        LivePredictionDetailsActivity d = details(tap(grid, row(grid.predictionGrid, 0)));
        View root = d.getWindow().getDecorView();
        assertEquals("MI vs CSK Final/Pro Dream Team", text(root, R.id.predictionTitle));
        assertEquals("Top picks for the Wankhede clash.", text(root, R.id.predictionPreviewList));
        assertEquals("Captain: Rohit Sharma. Vice-captain: Ruturaj Gaikwad.", text(root, R.id.detailsTextView));
        // Same leading-space format as the preview grid; for example, counter 57 is shown as "
        // 57".
        assertEquals(" 2024-04-14", text(root, R.id.date));
        assertEquals(" 57", text(root, R.id.counter));
        JSONObject p = feed.predictions.getJSONObject(0);
        int[] images = {R.id.team_logo, R.id.sub_image1, R.id.sub_image2, R.id.sub_image3};
        String[] keys = {"Logo", "Prediction_Image", "Prediction_Image2", "Prediction_Image3"};
        for (int k = 0; k < 4; k++) shows(root, images[k], p.getString(keys[k]));
        // All three image frames are expected visible because the first prediction carries all
        // three sub-images.
        for (int id : new int[] {R.id.image_1, R.id.image_2, R.id.image_3}) assertEquals(View.VISIBLE, root.findViewById(id).getVisibility());
        // Waiting until the loading bar is hidden lets the view-count update finish before the
        // previews are reloaded.
        await(() -> d.loadingBar.getVisibility() == View.GONE);
        LivePredictionExtendedActivity again = previews(match, 2);
        // Opening the details of prediction 0 raised its counter from 57 to 58, while prediction
        // 1, which was not opened, keeps 23.
        assertEquals(" 58", text(row(again.predictionGrid, 0), R.id.preview_count));
        assertEquals(" 23", text(row(again.predictionGrid, 1), R.id.preview_count));
        Intent share = tap(d, root.findViewById(R.id.txtShare));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + d.getPackageName()));
        // Activity checks are still off here, so the market URI is started without needing a
        // resolver.
        Intent rate = tap(d, root.findViewById(R.id.button_extend));
        assertEquals("market://details?id=" + d.getPackageName(), rate.getDataString());
        // From here an intent must resolve to start. Only the http store page is registered and
        // the market intent has no match, so the same button is expected to produce the web page
        // instead.
        shadowOf(d.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + d.getPackageName()));
        shadowOf(d.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        assertEquals(web.getData(), tap(d, root.findViewById(R.id.button_extend)).getData());
        root.findViewById(R.id.button_back).performClick();
        assertTrue(d.isFinishing());
        // Opened from the reloaded grid. The second prediction has one sub-image, so the second
        // and third frames are expected hidden and sub_image2 left without a drawable.
        LivePredictionDetailsActivity two = details(tap(again, row(again.predictionGrid, 1)));
        View root2 = two.getWindow().getDecorView();
        shows(root2, R.id.sub_image1, "/images/pred_2.png");
        assertEquals(View.VISIBLE, root2.findViewById(R.id.image_1).getVisibility());
        assertEquals(View.GONE, root2.findViewById(R.id.image_2).getVisibility());
        assertEquals(View.GONE, root2.findViewById(R.id.image_3).getVisibility());
        assertNull(((ImageView) root2.findViewById(R.id.sub_image2)).getDrawable());
    }

    /** Error paths: no extras, a preview entry lacking a key, and the feed server down each toast and go back. */
    @Test
    public void errorsToastAndGoBack() throws Exception {
        // Built without an intent, so neither screen gets its extras; each is expected to toast
        // and finish.
        back(Robolectric.buildActivity(LivePredictionExtendedActivity.class).setup().get(), "We're Sorry");
        back(Robolectric.buildActivity(LivePredictionDetailsActivity.class).setup().get(), "We're Sorry");
        // Dropping one key from the fourth prediction entry is expected to make the match-102 load
        // fail and leave the grid without an adapter.
        feed.predictions.getJSONObject(3).remove("Preview");
        Intent code = new Intent().putExtra("match_code", "102");
        LivePredictionExtendedActivity broken = Robolectric.buildActivity(LivePredictionExtendedActivity.class, code).setup().get();
        back(broken, "system upgrades");
        assertNull(broken.predictionGrid.getAdapter());
        // With the server stopped, the schedule request fails and the prediction screen is
        // expected to toast and close.
        feed.stop();
        back(menu(), "system upgrades");
    }

    /**
     * The main_ipl2023 entry must start LivePrediction, and the started intent is then used to
     * build it, so any extras the menu adds reach the screen.
     */
    private LivePrediction menu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent open = tap(main, main.findViewById(R.id.main_ipl2023));
        assertEquals(LivePrediction.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(LivePrediction.class, open).setup().get();
    }

    private LivePrediction schedule() throws Exception {
        LivePrediction screen = menu();
        // The schedule is ready once the list has an adapter, and exactly three rows are expected.
        await(() -> screen.predictionList.getAdapter() != null);
        assertEquals(3, screen.predictionList.getAdapter().getItemCount());
        return screen;
    }

    private Intent match() throws Exception {
        LivePrediction screen = schedule();
        return tap(screen, row(screen.predictionList, 0));
    }

    /**
     * The item count is checked only after the adapter has been set.
     */
    private static LivePredictionExtendedActivity previews(Intent intent, int count) throws Exception {
        LivePredictionExtendedActivity grid = Robolectric.buildActivity(LivePredictionExtendedActivity.class, intent).setup().get();
        await(() -> grid.predictionGrid.getAdapter() != null);
        assertEquals(count, grid.predictionGrid.getAdapter().getItemCount());
        return grid;
    }

    private static LivePredictionDetailsActivity details(Intent intent) {
        return Robolectric.buildActivity(LivePredictionDetailsActivity.class, intent).setup().get();
    }

    /**
     * Values under /images/ are expected with the server base prepended; for example,
     * "/images/pred_2.png" becomes baseUrl followed by that path. Anything else stays as given.
     */
    private String url(String value) {
        return value.startsWith("/images/") ? feed.baseUrl() + value : value;
    }

    /**
     * Waits for the screen to finish before reading the toast. reset clears the recorded toast so
     * the next call cannot pass on an old one.
     */
    private static void back(Activity screen, String toast) throws Exception {
        await(screen::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(toast));
        ShadowToast.reset();
    }

    /**
     * Returns null if the click started nothing; a caller that needs an intent then fails when it
     * uses it.
     */
    private static Intent tap(Activity screen, View view) {
        view.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * 5000 px is enough to lay out the few rows these lists hold, so the view holder exists; a row
     * outside the laid-out area gives null and an exception here.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(5000, EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void shows(View root, int id, String path) throws Exception {
        ImageView view = root.findViewById(id);
        await(() -> view.getDrawable() != null);
        // & binds tighter than |, so the expected colour puts a full alpha byte over the low 24
        // bits of the path's hash; a hash of 0x12345678 gives 0xFF345678. Only the pixel at (0, 0)
        // is compared.
        assertEquals(0xFF000000 | path.hashCode() & 0xFFFFFF, ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0));
    }

    /**
     * Each round runs pending main-thread work before testing the condition, so results posted to
     * the main looper are delivered. It fails with "timed out" after 10 000 ms and sleeps 10 ms
     * between rounds so other threads can progress.
     */
    private static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
