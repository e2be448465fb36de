/*
 * Immutable pair; a kind 3 adapter builds it with maxSize 500 and count 1.
 */
package loader;

/**
 * The target of ResponseAdapter kind 3: a holder of a size limit and a count.
 */
public class SizedCache {
    public final long maxSize;
    public final int count;

    public SizedCache(long maxSize, int count) {
        this.maxSize = maxSize;
        this.count = count;
    }
}
