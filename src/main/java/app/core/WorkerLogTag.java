package app.core;

/**
 * Log tag of the constraint-tracking worker.
 */
public final class WorkerLogTag {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private WorkerLogTag() {
    }
}
