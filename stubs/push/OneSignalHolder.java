// Stand-in for the push SDK's singleton holder (not served here): the lazily made OneSignalImp.
package push;

import com.onesignal.internal.OneSignalImp;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the one push SDK instance, made on first use.
 */
public final class OneSignalHolder {
    public static final Lazy<OneSignalImp> instance = LazyKt.lazy(OneSignalImp::new);
}
