package app.core;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.material.motion.MotionUtils;

/** Stand-in for material's MotionUtils as the renamed code calls it: durations and easings from the theme. */
public final class SystemAccessor {
    private SystemAccessor() {
    }

    public static int getResourceValue(Context context, int attr, int defaultValue) {
        return MotionUtils.resolveThemeDuration(context, attr, defaultValue);
    }

    public static TimeInterpolator getInterpolator(Context context, int attr, TimeInterpolator defaultValue) {
        return MotionUtils.resolveThemeInterpolator(context, attr, defaultValue);
    }
}
