/*
 * A plain Activity whose only addition is a final field pointing at itself, typed as Context.
 */
package app.base;

import android.app.Activity;
import android.content.Context;

/**
 * The Activity every screen extends; {@code context} is the screen itself, for the listeners that
 * only hold the screen.
 */
public class ActivityContext extends Activity {
    public final Context context = this;
}
