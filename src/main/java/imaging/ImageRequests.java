/*
 * instance() returns a shared object with no URL, and load builds a fresh request for each URL, so
 * chains never alter the shared one; into passes that URL and view to Glide.
 */
package imaging;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Chained image loading: instance().load(url).into(view) hands the URL on to Glide. */
public class ImageRequests {
    private static final ImageRequests INSTANCE = new ImageRequests(null);
    public final String url;

    private ImageRequests(String url) {
        this.url = url;
    }

    public static ImageRequests instance() {
        return INSTANCE;
    }

    public ImageRequests load(String url) {
        return new ImageRequests(url);
    }

    public void into(ImageView view) {
        Glide.with(view).load(url).into(view);
    }
}
