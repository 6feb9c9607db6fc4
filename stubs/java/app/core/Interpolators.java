package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

import com.google.android.material.animation.AnimationUtils;

/** Stand-in for material's default motion easings used when the theme gives none. */
public final class Interpolators {
    public static final TimeInterpolator LINEAR = AnimationUtils.LINEAR_INTERPOLATOR;
    // Material's emphasized easing.
    public static final TimeInterpolator EMPHASIZED = new PathInterpolator(0.2f, 0f, 0f, 1f);

    private Interpolators() {
    }
}
