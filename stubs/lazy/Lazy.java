// Stand-in for a lazy value holder (not served here): creates its value once, on first use.
package lazy;

import java.util.function.Supplier;

/**
 * A value made by the supplier on the first getValue() and kept after that.
 */
public final class Lazy<T> {
    private final Supplier<T> supplier;
    private T value;
    private boolean created;

    public Lazy(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public synchronized T getValue() {
        if (!created) {
            value = supplier.get();
            created = true;
        }
        return value;
    }
}
