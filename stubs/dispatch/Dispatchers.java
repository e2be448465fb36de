// Stand-in for the push SDK's dispatchers (not served here): the one default dispatcher.
package dispatch;

import scheduler.CoroutineDispatcher;

/**
 * The dispatcher the permission answer is delivered through.
 */
public final class Dispatchers {
    public static final CoroutineDispatcher defaultDispatcher = new CoroutineDispatcher();
}
