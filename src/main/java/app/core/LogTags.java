package app.core;

/**
 * Log tags of the bundled WorkManager code.
 */
public final class LogTags {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private LogTags() {
    }
}
