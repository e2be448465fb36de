/*
 * Opens each fixed-content list screen directly with Robolectric and checks what a user sees and
 * where taps lead. Expected rows are kept as pipe-separated strings of slash-joined fields and
 * split in each test. They are compared with join, which reads a row's TextViews in the given id
 * order and joins them with "/". The list helper forces a large layout so that every row's view
 * holder exists before row fetches it. opened performs a tap and takes the next started intent.
 * leaves checks both ways out of a screen: the on-screen back button, then system Back on a fresh
 * copy.
 */
package com.dravaza.livecricketlivetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list screens (IPL winners, online channels, stadiums, points table) as a user opens and leaves them. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * One entry per stadium row, as name/details/location in display order; entry i is also index
     * i into the image and text arrays of the stadium test.
     */
    private static final String STADIUMS = "Narendra Modi Stadium, Ahmedabad/2020/1,32,000"
            + "|Bharat Ratna Shri Atal Bihari Vajpayee Ekana Cricket Stadium/2017/50,100|Eden Garden, Kolkata/1864/68,000"
            + "|Himachal Pradesh Cricket Association Stadium/2003/21,200|MA Chidambaram Stadium, Chennai/1916/38,000"
            + "|Maharaja Yadavindra Singh International Cricket Stadium, Mullanpur, Chandigarh/2010/38,000"
            + "|Sawai Mansingh Stadium, Jaipur/1969/30,000|M.Chinnaswamy Stadium, Bengaluru/1969/40,000"
            + "|Rajiv Gandhi International Stadium, Hyderabad/2004/39,000"
            + "|Dr. Y.S. Rajasekhara Reddy ACA-VDCA Cricket Stadium, Visakhapatnam/2003/25,000"
            + "|Arun Jaitley Stadium, Delhi/1883/55,000|Barsapara Cricket Stadium, Guwahati/2012/40,000"
            + "|Dubai International Cricket Stadium, Dubai/2009/25,000|Sheikh Zayed Cricket Stadium, Abu Dhabi/2004/20,000"
            + "|Sharjah Cricket Stadium, Sharjah/1982/16,000|ICC Academy Cricket Grounds, Dubai/2012/35,000";
    /**
     * One entry per points row, as rank/team/rating/points; each is compared whole with the joined
     * row, so any character difference fails.
     */
    private static final String POINTS = "1/India/114/5010|2/Australia/112/3572|3/New Zealand/111/3229|4/England/111/3656"
            + "|5/Pakistan/106/2649|6/South Africa/103/2775|7/Bangladesh/95/3129|8/Sri Lanka/88/2976|9/Afghanistan/71/1419"
            + "|10/West Indies/71/2902|11/Ireland/52/1300|12/Scotland/47/1459|13/Zimbabwe/43/1201|14/Namibia/35/937"
            + "|15/Natherlands/32/673|16/Oman/31/919|17/UAE/28/693|18/United States/26/821|19/Nepal/19/543|20/Papua Guinea/4/128";

    /**
     * setup runs the create, start, resume and visible steps, so views and adapters exist when
     * this returns.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The first id gets no separator because the builder is still empty; for example, the rank,
     * team, rating and points ids give "1/India/114/5010".
     */
    private static String join(View row, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) out.append(out.length() == 0 ? "" : "/").append(text(row.findViewById(id)));
        return out.toString();
    }

    /**
     * Compares images by the drawable resource id Robolectric recorded when the drawable was
     * created, not by pixels, so a different resource with the same picture still fails.
     */
    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * performClick returns false when no click listener is set, so the first assert catches an
     * unwired view. getNextStartedActivity removes the intent from the queue, and a null there
     * fails on getComponent.
     */
    private static Intent opened(Activity from, View view, Class<?> to) {
        assertTrue(view.performClick());
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * An exact 1080 by 20000 size is tall enough to lay out every row at once.
     * findViewHolderForAdapterPosition returns null for a row that was not laid out, which row
     * would then hit as a null pointer. The adapter count is checked before any row is read.
     */
    private static RecyclerView list(Activity screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    private static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * After the click the first activity is already finishing, so a second one is built from the
     * same class and intent to test system Back on its own.
     */
    private static void leaves(Activity screen, int backButton) {
        screen.findViewById(backButton).performClick();
        assertTrue(screen.isFinishing());
        Activity again = start(screen.getClass(), screen.getIntent());
        assertFalse(again.isFinishing());
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    /** Job 5: the winners by season are shown; the back button and Back leave. */
    @Test
    public void iplWinnersAreShownAndTheScreenLeaves() {
        // A null intent is passed because these screens read no extras.
        IplWinnerActivity screen = start(IplWinnerActivity.class, null);
        String shown = text(screen.findViewById(R.id.ipl_winners_text));
        // The shown text must equal the string resource, and that resource must begin with the
        // first two seasons, so both the binding and the content are checked.
        assertEquals(screen.getString(R.string.ipl_winners), shown);
        assertTrue(shown.startsWith("2008  Rajasthan Royals\n2009  Deccan Chargers\n"));
        leaves(screen, R.id.button_back);
    }

    /** Job 6: each card opens the details of its channel, which shows name and link; both screens leave. */
    @Test
    public void onlineCardsOpenTheirChannelAndTheScreensLeave() {
        OnlineActivity online = start(OnlineActivity.class, null);
        // Each row holds a card view id, the expected channel name resource and the expected link
        // resource. Name and link are compared as one "name/link" string, against both the extras
        // and the details screen.
        int[][] cards = {{R.id.card1, R.string.htt_stefootball_online, R.string.htt_stefootball_online_key},
                {R.id.card2, R.string.htt_skybcr_online, R.string.htt_skybcr_online_key},
                {R.id.card3, R.string.htt_msdbcr_online, R.string.htt_msdbcr_online_key},
                {R.id.card4, R.string.htt_tensport_online, R.string.htt_tensport_online_key},
                {R.id.card5, R.string.htt_tnt2_online, R.string.htt_tnt2_online_key},
                {R.id.card6, R.string.htt_tntsport_online, R.string.htt_tntsport_online_key}};
        OnlineDetailsActivity details = null;
        for (int[] card : cards) {
            Intent intent = opened(online, online.findViewById(card[0]), OnlineDetailsActivity.class);
            String pair = online.getString(card[1]) + "/" + online.getString(card[2]);
            assertEquals(pair, intent.getStringExtra("jsonname") + "/" + intent.getStringExtra("jsonlink"));
            // details keeps only the last card's screen, which is the one leaves runs on after the
            // loop.
            details = start(OnlineDetailsActivity.class, intent);
            assertEquals(pair, join(details.getWindow().getDecorView(), R.id.json_name, R.id.json_link));
        }
        leaves(details, R.id.back_button);
        leaves(online, R.id.back_button);
    }

    /** Job 7: sixteen stadium rows; a tap opens that stadium's title, image and text (9 to 15 shifted); both screens leave. */
    @Test
    public void stadiumRowsOpenTheirDetailsAndTheScreensLeave() {
        StadiumActivity stadiums = start(StadiumActivity.class, null);
        RecyclerView list = list(stadiums, R.id.list, 16);
        String[] rows = STADIUMS.split("\\|");
        // Index-aligned with rows: row 0 expects s17, rows 1 to 14 expect s1 to s14, and row 15
        // expects s16.
        int[] images = {R.drawable.s17, R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5,
                R.drawable.s6, R.drawable.s7, R.drawable.s8, R.drawable.s9, R.drawable.s10, R.drawable.s11,
                R.drawable.s12, R.drawable.s13, R.drawable.s14, R.drawable.s16};
        // Also index-aligned: row 9 expects detailsr, and from row 10 on, row i expects
        // details(i-1); for example, row 10 gets details9 and row 15 gets details14.
        int[] texts = {R.string.details0, R.string.details1, R.string.details2, R.string.details3, R.string.details4,
                R.string.details5, R.string.details6, R.string.details7, R.string.details8, R.string.detailsr,
                R.string.details9, R.string.details10, R.string.details11, R.string.details12, R.string.details13,
                R.string.details14};
        StadiumsDetailsActivity details = null;
        for (int i = 0; i < 16; i++) {
            View row = row(list, i);
            assertEquals(rows[i], join(row, R.id.stadium_name, R.id.stadium_details, R.id.stadium_location));
            assertEquals(images[i], image(row.findViewById(R.id.stadium_image)));
            // The tap target is the row's lin_stadium view, not the row itself; the intent it
            // started is passed straight to a new details activity.
            details = start(StadiumsDetailsActivity.class, opened(stadiums, row.findViewById(R.id.lin_stadium), StadiumsDetailsActivity.class));
            // The details title holds only the name part, which is the text before the first "/"
            // of the expected row.
            assertEquals(rows[i].split("/")[0], text(details.findViewById(R.id.stadiums_title)));
            assertEquals(images[i], image(details.findViewById(R.id.card_image)));
            assertEquals(details.getString(texts[i]), text(details.findViewById(R.id.json_name)));
        }
        leaves(details, R.id.back_button);
        leaves(stadiums, R.id.back_button);
    }

    /** Job 8: twenty rows in the given order with rank, team and both figures; the back button and Back leave. */
    @Test
    public void pointsTableListsTwentyTeamsInOrderAndLeaves() {
        CricketPointsActivity screen = start(CricketPointsActivity.class, null);
        // This screen uses the pointsList id for its list and, like the winners screen,
        // button_back for its back button.
        RecyclerView list = list(screen, R.id.pointsList, 20);
        String[] rows = POINTS.split("\\|");
        for (int i = 0; i < 20; i++) {
            assertEquals(rows[i], join(row(list, i), R.id.points_rank, R.id.points_team, R.id.points_rating, R.id.points_points));
        }
        leaves(screen, R.id.button_back);
    }
}
