package app.work;

import androidx.work.impl.WorkDatabase;

import app.core.ResponseAdapter;
import tasks.WorkTaskRunner;
import concurrent.CallableWrapper;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * kind picks the branch in call, and owner, target and argument are cast differently per kind; a
 * mismatched set throws ClassCastException.
 */
public final class WorkCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object argument;

    public WorkCallable(Object owner, Object target, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // The 'kind' field acts as our switch discriminator
        switch (this.kind) {

            case 0:
                // Adds the entries found for 'argument' to the list in 'target',
                // then returns the second lookup for the same argument
                WorkDatabase db = ((WorkDatabaseOwner) this.owner).workDatabase;

                // target gets these entries before the second lookup runs, so it stays changed if
                // that lookup throws.
                ArrayList results = db.u().i((String) this.argument);

                ((ArrayList) this.target).addAll(results);

                return db.t().h((String) this.argument);


            // Any kind other than 0 lands here.
            default:
                // Wraps the target callable and submits it to the runner's executor
                WorkTaskRunner owner = (WorkTaskRunner) this.owner;
                CallableWrapper wrapper = new CallableWrapper(
                        (Callable) this.target,
                        9,
                        (ResponseAdapter) this.argument
                );
                return owner.executor.submit(wrapper);
        }
    }
}
