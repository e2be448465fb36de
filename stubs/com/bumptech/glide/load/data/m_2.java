// Stand-in for a Glide local URI fetcher (not served here): a StreamLocalUriFetcher that also keeps a kind.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

/**
 * Opens a local content URI as a stream through the given resolver.
 */
public class m_2 extends StreamLocalUriFetcher implements e_2<InputStream> {
    public final int kind;

    public m_2(int kind, Uri uri, ContentResolver resolver) {
        super(resolver, uri);
        this.kind = kind;
    }
}
