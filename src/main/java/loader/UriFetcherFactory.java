package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/**
 * Makes a Glide data fetcher for a content Uri; implemented by ResponseAdapter.
 */
public interface UriFetcherFactory {
    e_2 createFetcher(Uri uri);
}
