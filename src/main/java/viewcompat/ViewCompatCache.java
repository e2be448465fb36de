/*
 * Keys are held weakly but listeners strongly; a second entry for the same view replaces the
 * first.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

import java.util.WeakHashMap;

/**
 * The insets listener installed on each view, held weakly so that a closed screen's views go.
 */
public final class ViewCompatCache {
    public static final WeakHashMap<View, OnApplyWindowInsetsListener> cache = new WeakHashMap<>();
}
