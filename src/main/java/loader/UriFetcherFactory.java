/*
 * The fetcher that ResponseAdapter returns streams the Uri's content through the adapter's
 * ContentResolver.
 */
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Makes a Glide data fetcher for a content Uri; implemented by ResponseAdapter.
 */
public interface UriFetcherFactory {
    DataFetcher createFetcher(Uri uri);
}
