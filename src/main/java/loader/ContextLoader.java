/*
 * createDecoder on a kind 2 adapter returns one of these, whose context is the adapter's own
 * LoaderContext target.
 */
package loader;

/**
 * The DataLoader of a LoaderContext, made by ResponseAdapter kind 2; holds its constructor values.
 */
public class ContextLoader implements DataLoader {
    public final LoaderContext context;
    public final int kind;

    public ContextLoader(LoaderContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
