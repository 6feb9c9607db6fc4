package app.core;

import android.graphics.Paint;

/**
 * Stand-in for mapsforge's Android paint: an android.graphics.Paint; a paint with no colour
 * (fully transparent) draws nothing, so callers skip it.
 */
public class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final boolean isInvisible() {
        return paint.getShader() == null && paint.getAlpha() == 0;
    }
}
