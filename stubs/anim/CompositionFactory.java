// Stand-in for an animation library's composition factory (not served here): parses an animation file as JSON.
package anim;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads an animation from a JSON stream, or from the first .json entry of a zip.
 */
public final class CompositionFactory {
    /** Parses the whole stream as a UTF-8 JSON object and closes it. */
    public static ParseResult fromJsonStream(String cacheKey, InputStream stream) {
        try (InputStream in = stream) {
            return new ParseResult(parse(in), null);
        } catch (Exception e) {
            return new ParseResult(null, e);
        }
    }

    /** Parses the first entry whose name ends with ".json" and closes the zip. */
    public static ParseResult fromZipStream(Context context, ZipInputStream zip, String cacheKey) {
        try (ZipInputStream in = zip) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (entry.getName().endsWith(".json")) {
                    return new ParseResult(parse(in), null);
                }
            }
            return new ParseResult(null, new IllegalArgumentException("Unable to parse composition: no .json entry in zip"));
        } catch (Exception e) {
            return new ParseResult(null, e);
        }
    }

    private static JSONObject parse(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
    }
}
