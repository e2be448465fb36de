// Stand-in for the push SDK's application context wrapper (not served here): holds an android Context.
package context;

import android.content.Context;

/**
 * The application context the push SDK was started with.
 */
public final class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context;
    }
}
