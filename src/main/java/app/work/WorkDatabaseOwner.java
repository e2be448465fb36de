/*
 * Carries a final WorkManager WorkDatabase reference and adds no behaviour of its own.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

/**
 * Holds the WorkDatabase that WorkCallable kind 0 looks entries up in.
 */
public class WorkDatabaseOwner {
    public final WorkDatabase workDatabase;

    public WorkDatabaseOwner(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
