package app.core;

import android.graphics.Matrix;

/** Stand-in for mapsforge's reusable matrix of the renderer, handed to each element it draws. */
public final class PaintCache {
    public final Matrix matrix = new Matrix();
}
