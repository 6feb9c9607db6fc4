package app.core;

import android.widget.ProgressBar;

/**
 * Moves a progress bar to a value with animation (API 24 and up).
 */
public final class ProgressCompat {
    private ProgressCompat() {
    }

    public static void setProgressAnimated(ProgressBar bar, int progress) {
        bar.setProgress(progress, true);
    }
}
