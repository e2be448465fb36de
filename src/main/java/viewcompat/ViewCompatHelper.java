/*
 * Records the listener before installing it; a repeated call for the same view replaces both the
 * recorded and the installed listener, so the two stay in step.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Installs an insets listener on a view through ViewCompat and records it in ViewCompatCache.
 */
public final class ViewCompatHelper {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompatCache.cache.put(view, listener);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
