package app.core;

import android.app.Activity;

/**
 * The activity a settings button closes.
 */
public final class ActivityRef extends ActivityHolder {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
