/*
 * Replaces any padding from the layout with the system window insets and returns the insets
 * unconsumed, so child views still receive them; kind is kept but does not affect the padding.
 */
package viewcompat;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a screen's root view by the system bars, so no content lies under them. {@code kind}
 * names the screen that installed it.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getSystemWindowInsets();
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
