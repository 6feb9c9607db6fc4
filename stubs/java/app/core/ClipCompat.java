package app.core;

import android.graphics.Canvas;

/** Stand-in for the API 26 clip helper: removes a rectangle from the canvas clip. */
public final class ClipCompat {
    private ClipCompat() {
    }

    public static void clipRect(Canvas canvas, int left, int top, int right, int bottom) {
        canvas.clipOutRect(left, top, right, bottom);
    }
}
