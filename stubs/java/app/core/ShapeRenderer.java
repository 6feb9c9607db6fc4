package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Stand-in for the SVG renderer whose canvas and paint state the text drawers use: only the members called. */
public final class ShapeRenderer {
    public final Canvas canvas;
    public final State state = new State();

    public ShapeRenderer(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Hidden elements draw nothing. */
    public boolean isVisible() {
        return state.visible;
    }

    /** Paint state of the element being drawn. */
    public static final class State {
        public boolean visible = true;
        public boolean hasFill;
        public boolean hasStroke;
        public final Paint fillPaint = new Paint();
        public final Paint strokePaint = new Paint();
    }
}
