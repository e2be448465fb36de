/*
 * Delegates call() to the wrapped Callable, so its result and any exception pass through
 * unchanged; kind and adapter are only stored, as data for whoever reads the wrapper afterwards.
 */
package concurrent;

import app.core.ResponseAdapter;

import java.util.concurrent.Callable;

/**
 * A Callable that runs the wrapped one and returns its result; keeps the kind and adapter it was
 * given.
 */
public class CallableWrapper<T> implements Callable<T> {
    public final Callable<T> callable;
    public final int kind;
    public final ResponseAdapter adapter;

    public CallableWrapper(Callable<T> callable, int kind, ResponseAdapter adapter) {
        this.callable = callable;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public T call() throws Exception {
        return callable.call();
    }
}
