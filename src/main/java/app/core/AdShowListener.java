/*
 * Serves three roles chosen by how it is built: an ActionCallback whose kind picks which screen to
 * close or which menu launch to run, a ResponseListener that turns the live schedule JSON into
 * PredictionItem rows on a LivePrediction, and, with a File target, a writer of cached animation
 * files. Each method casts target to the type its role needs, so calling a method that does not
 * match the constructor's target throws ClassCastException.
 */
package app.core;

import android.view.View;
import android.widget.Toast;

import app.ui.MainMenuClickListener;
import app.ui.OnlineMenuClickListener;
import app.ui.PredictionAdapter;
import app.ui.PredictionItem;

import callback.ActionCallback;

import com.dravaza.livecricketlivetv.CricketPointsActivity;
import com.dravaza.livecricketlivetv.LivePrediction;
import com.dravaza.livecricketlivetv.LivePredictionDetailsActivity;
import com.dravaza.livecricketlivetv.StadiumActivity;

import network.ResponseListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for an ad or a feed reply; {@code kind} selects what happens to {@code target}. With a
 * directory as target it is also the cache of downloaded animation files.
 */
public class AdShowListener implements ActionCallback, ResponseListener {
    public final int kind;
    public final Object target;

    public AdShowListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void launchTarget() {
        // Kinds 15 and 16 share one branch, as do 17 and 18; every kind not listed, including 13,
        // falls to the StadiumActivity branch.
        switch (kind) {
            case 12:
                CricketPointsActivity.closeScreen((CricketPointsActivity) target);
                break;
            case 14:
                LivePredictionDetailsActivity.closeScreen((LivePredictionDetailsActivity) target);
                break;
            case 15:
            case 16:
                MainMenuClickListener mainMenuClickListener = (MainMenuClickListener) target;
                // launchIntent is read now, when the ad finishes, not when the listener was built.
                mainMenuClickListener.activity.startActivity(mainMenuClickListener.activity.launchIntent);
                break;
            case 17:
            case 18:
                OnlineMenuClickListener onlineMenuClickListener = (OnlineMenuClickListener) target;
                onlineMenuClickListener.activity.startActivity(onlineMenuClickListener.activity.launchIntent);
                break;
            default:
                StadiumActivity.superBackPressed((StadiumActivity) target);
                break;
        }
    }

    /** The live schedule, kind 13: one PredictionItem a match. */
    @Override
    public void parsePredictions(JSONArray jsonArray) {
        LivePrediction activity = (LivePrediction) target;
        try {
            // Every key is read with getString, which throws on a missing key, so one bad entry
            // stops the loop.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                PredictionItem item = new PredictionItem();
                item.matchCode = jsonObject.getString("Match_Code");
                item.title = jsonObject.getString("Title");
                item.details = jsonObject.getString("Details");
                item.match = jsonObject.getString("Match");
                item.date = jsonObject.getString("Date");
                item.count = jsonObject.getString("Counter");
                item.logo = jsonObject.getString("Logo");
                item.image = jsonObject.getString("Image");
                activity.items.add(item);
            }
        } catch (JSONException e) {
            // On a parse failure, rows already added stay in activity.items, but the adapter is
            // never set and onUpgradeError closes the screen.
            onUpgradeError();
            return;
        }
        activity.progressBar.setVisibility(View.GONE);
        // Set only after the whole array parsed, so the list appears once with every match.
        activity.predictionList.setAdapter(new PredictionAdapter(activity, activity.self, activity.items, 0));
    }

    @Override
    public void onUpgradeError() {
        LivePrediction activity = (LivePrediction) target;
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, "We are making some system upgrades, please try again later", Toast.LENGTH_SHORT).show();
        // Leaves through the activity's own onBackPressed, so any override on that screen runs
        // too.
        activity.onBackPressed();
    }

    public File cacheDir() {
        File dir = (File) target;
        // Creates the directory and missing parents first; an existing directory is left as it is.
        dir.mkdirs();
        return dir;
    }

    public static String cacheFileName(String url, FileFormat format, boolean temp) {
        return "anim_cache_" + url.replaceAll("\\W+", "") + (temp ? format.tempExtension() : format.extension);
    }

    /** Writes the stream to the temp name of the url's cache file, and closes the stream. */
    public File writeTempFile(String url, InputStream inputStream, FileFormat format) throws IOException {
        File file = new File(cacheDir(), cacheFileName(url, format, true));
        // try-with-resources closes both streams even when the copy throws.
        try (InputStream in = inputStream; OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }
}
