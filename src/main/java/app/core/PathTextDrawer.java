/*
 * Draws successive text runs along a Path through the renderer's fill and stroke paints, keeping a
 * running offset x so each run starts where the previous one ended.
 */
package app.core;

import android.graphics.Path;

public final class PathTextDrawer extends TextDrawer {
    public final ShapeRenderer painter;

    public final Path path;

    public PathTextDrawer(float startX, Path path, ShapeRenderer pen) {
        super(pen, startX, 0.0f);
        this.painter = pen;
        this.path = path;
    }

    @Override
    public final void drawText(String text) {
        ShapeRenderer renderer = this.painter;
        // A hidden renderer draws nothing, yet x still advances below, so later runs keep their
        // places; the width always comes from fillPaint, e.g. x 10 plus width 42 moves the next
        // run to 52.
        if (renderer.isVisible()) {
            // Fill is drawn before stroke, so the stroke sits on top when both are enabled.
            if (renderer.state.hasFill) {
                renderer.canvas.drawTextOnPath(text, this.path, this.x, y, renderer.state.fillPaint);
            }
            if (renderer.state.hasStroke) {
                renderer.canvas.drawTextOnPath(text, this.path, this.x, y, renderer.state.strokePaint);
            }
        }
        // Advance along the path by the width of the drawn text
        this.x = renderer.state.fillPaint.measureText(text) + this.x;
    }
}
