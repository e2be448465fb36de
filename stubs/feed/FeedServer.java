// Stand-in for the app's feed server (https://feeds.example/cricket/extras/), which cannot be had here:
// a JDK HTTP server on 127.0.0.1 that answers the schedule, predictions and counter requests from
// feed.json and draws the images it names.
package feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The feed server on a free loopback port, answering from its own copy of feed.json. */
public class FeedServer {
    public final HttpServer server;
    public final JSONArray schedule;
    public final JSONArray predictions;

    private FeedServer(HttpServer server, JSONObject data) throws JSONException {
        this.server = server;
        schedule = data.getJSONArray("schedule");
        predictions = data.getJSONArray("predictions");
    }

    public static FeedServer start() throws IOException {
        String text;
        try (InputStream in = FeedServer.class.getResourceAsStream("/feed/feed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        FeedServer feed;
        try {
            feed = new FeedServer(http, new JSONObject(text));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        http.createContext("/", feed::handle);
        http.start();
        return feed;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.matches("/images/[A-Za-z0-9_-]+\\.png")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            Map<String, String> form = form(exchange);
            JSONArray answer;
            if (path.equals("/cricket/extras/liveScheduleIpl.php")) answer = schedule;
            else if (path.equals("/cricket/extras/IPLPredictionsCategories.php")) answer = byCode(form.get("code"));
            else if (path.equals("/cricket/extras/counterNews.php")) answer = count(form.get("id"));
            else {
                send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String json = absolute(answer, host != null ? "http://" + host : baseUrl()).toString();
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            send(exchange, 500, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The predictions of one match. */
    private JSONArray byCode(String code) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < predictions.length(); i++) {
            JSONObject row = predictions.getJSONObject(i);
            if (String.valueOf(row.getInt("Match_Code")).equals(code)) result.put(row);
        }
        return result;
    }

    /** Adds a view to a prediction and answers its updated row. */
    private JSONArray count(String id) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < predictions.length(); i++) {
            JSONObject row = predictions.getJSONObject(i);
            if (String.valueOf(row.getInt("ID")).equals(id)) {
                // The new count lives only in this process's copy of feed.json and is lost when
                // the server stops.
                row.put("Counter", String.valueOf(Integer.parseInt(row.getString("Counter")) + 1));
                result.put(row);
            }
        }
        return result;
    }

    /** A copy of the rows where every "/images/..." value is a URL on the given origin. */
    private static JSONArray absolute(JSONArray rows, String origin) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            JSONObject copy = new JSONObject();
            for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = row.get(key);
                boolean image = value instanceof String && ((String) value).startsWith("/images/");
                copy.put(key, image ? origin + value : value);
            }
            result.put(copy);
        }
        return result;
    }

    /** The form fields of the query string and of a url-encoded body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (pair.isEmpty()) continue;
            String[] parts = pair.split("=", 2);
            fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    /** A 32x32 PNG of one colour taken from the image's name. */
    private static byte[] image(String path) throws IOException {
        // Every image is a flat square coloured from the path's hash, not a stored picture.
        BufferedImage picture = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(path.hashCode() & 0xFFFFFF).getRGB();
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) picture.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
