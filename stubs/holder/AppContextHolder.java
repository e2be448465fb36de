// Stand-in for the push SDK's context holder (not served here): keeps the AppContext set by initWithContext.
package holder;

import context.AppContext;

/**
 * Global slot for the push SDK's AppContext.
 */
public final class AppContextHolder {
    public static AppContext appContext;
}
