// Stand-in for Glide's DataFetcher under this code's name (not served here): the fetcher type ResponseAdapter returns.
package com.bumptech.glide.load.data;

/**
 * Glide's DataFetcher, under the name the callers use.
 */
public interface e_2<T> extends DataFetcher<T> {
}
