package app.core;

import android.content.Context;

/**
 * The app's WorkManager state: its stored work requests and the constraint trackers.
 */
public final class WorkManagerHandle {
    private static WorkManagerHandle instance;

    public final WorkDatabaseHandle workDatabase = new WorkDatabaseHandle();
    public final ConstraintTrackers trackers;

    private WorkManagerHandle(Context context) {
        trackers = new ConstraintTrackers(context);
    }

    public static synchronized WorkManagerHandle getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerHandle(context);
        }
        return instance;
    }

    /** The work database; workSpecDao gives its work requests. */
    public static final class WorkDatabaseHandle {
        public final WorkSpecStore store = new WorkSpecStore();

        public WorkSpecStore workSpecDao() {
            return store;
        }
    }
}
