// Stand-in for the push SDK's coroutine dispatcher (not served here): runs blocks on the main looper.
package scheduler;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts blocks to the main thread.
 */
public final class CoroutineDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void dispatch(Runnable block) {
        handler.post(block);
    }
}
