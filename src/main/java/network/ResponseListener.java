/*
 * Request.enqueue posts exactly one of these two methods per call.
 */
package network;

import org.json.JSONArray;

/**
 * Receives a feed reply on the main thread: the JSON array, or onUpgradeError when the request or
 * its reply failed.
 */
public interface ResponseListener {
    void parsePredictions(JSONArray jsonArray);

    void onUpgradeError();
}
