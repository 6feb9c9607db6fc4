package app.core;

import android.graphics.RectF;

/** Material's CornerSize under the name the renamed shape code uses; resolve is its getCornerSize. */
public interface CornerSize extends com.google.android.material.shape.CornerSize {
    float resolve(RectF bounds);

    @Override
    default float getCornerSize(RectF bounds) {
        return resolve(bounds);
    }
}
