package app.core;

import android.graphics.Canvas;

/**
 * Stand-in for mapsforge's layer base: one thing the map view draws, in map pixels at the current
 * zoom (left and top are the map pixels of the view's top-left corner).
 */
public abstract class MapLayer {
    public abstract void draw(Canvas canvas, long mapSize, double left, double top);

    /** True when the layer took the tap; markers take taps on their bitmap. */
    public boolean onTap(float x, float y, long mapSize, double left, double top) {
        return false;
    }

    public void onDestroy() {
    }
}
