/*
 * A WorkCallable of non-zero kind submits a CallableWrapper around its job to this executor.
 */
package tasks;

import java.util.concurrent.ExecutorService;

/**
 * Holds the executor that WorkCallable submits its wrapped callables to.
 */
public class WorkTaskRunner {
    public final ExecutorService executor;

    public WorkTaskRunner(ExecutorService executor) {
        this.executor = executor;
    }
}
