/*
 * Only stores the adapter; createDecoder on, for example, a kind 9 adapter returns one that points
 * back at that adapter.
 */
package loader;

import app.core.ResponseAdapter;

/**
 * The DataLoader wrapping the adapter that made it, for every kind other than 2.
 */
public class DefaultLoader implements DataLoader {
    public final ResponseAdapter adapter;

    public DefaultLoader(ResponseAdapter adapter) {
        this.adapter = adapter;
    }
}
