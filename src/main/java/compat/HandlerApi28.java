/*
 * Wraps Handler.createAsync, which exists only from API 28, so callers must check the SDK level
 * first; its messages are not held back by sync barriers.
 */
package compat;

import android.os.Handler;
import android.os.Looper;

/**
 * Makes an async Handler through the factory that API 28 added.
 */
public class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
