package app.core;

import android.app.Activity;

import androidx.activity.result.ActivityResultCallback;

/**
 * Takes the settings screen's result: 16386 means settings the screen is built from changed, so
 * it is built again.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Activity activity;

    public ResultCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        if (((Integer) result).intValue() == 16386) {
            activity.recreate();
        }
    }
}
