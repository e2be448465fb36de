/*
 * One static call that ties Glide's request to the given context's lifecycle and puts the loaded
 * result into the view.
 */
package app.images;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an image URL into a view through Glide. */
public class ImageLoader {
    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }
}
