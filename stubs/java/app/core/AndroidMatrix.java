package app.core;

import android.graphics.Matrix;

/** Stand-in for mapsforge's Android matrix: a transform held in an android.graphics.Matrix. */
public final class AndroidMatrix {
    public final Matrix matrix = new Matrix();

    public void translate(float dx, float dy) {
        matrix.preTranslate(dx, dy);
    }
}
