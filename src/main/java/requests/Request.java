/*
 * Posts a URL-encoded form built from the RequestBuilder and turns the reply into a JSONArray.
 * enqueue runs post() on a new daemon thread and uses a main-looper Handler to deliver either
 * parsePredictions or onUpgradeError, so listener code runs on the main thread. Any exception ends
 * in onUpgradeError, whether it comes from network I/O, a non-2xx status or JSON parsing.
 */
package requests;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import network.ResponseListener;

import org.json.JSONArray;

/**
 * A form POST to the feed, sent on a background thread; the JSON array reply, or the failure, is
 * handed to the listener on the main thread.
 */
public class Request {
    public final RequestBuilder builder;

    public Request(RequestBuilder builder) {
        this.builder = builder;
    }

    public void enqueue(ResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            try {
                JSONArray array = new JSONArray(post());
                main.post(() -> listener.parsePredictions(array));
            } catch (Exception e) {
                main.post(listener::onUpgradeError);
            }
        });
        thread.setDaemon(true);
        // Thread.setPriority rejects values outside MIN_PRIORITY to MAX_PRIORITY with
        // IllegalArgumentException, thrown here on the caller's thread before any request starts.
        thread.setPriority(builder.priority);
        thread.start();
    }

    /** Sends the form and returns the body of a 2xx reply; anything else throws. */
    String post() throws Exception {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : builder.bodyParams.entrySet()) {
            // Joins pairs with '&' in insertion order; for example a="1 2" and b="x" give
            // a=1+2&b=x, and an empty map sends an empty body.
            if (form.length() > 0) form.append('&');
            // String.valueOf turns a null value into the text null.
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(builder.url).openConnection();
        try {
            // Both limits are 5000 ms; a timeout throws and ends in onUpgradeError.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // Statuses outside 200 to 299, such as 404, throw here, before any body is read.
            if (code < 200 || code > 299) throw new Exception("HTTP " + code);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } finally {
            // Runs even when writing the body or reading the reply throws, so the connection is
            // released on every path.
            connection.disconnect();
        }
    }
}
