package app.core;

/** Stand-in for the SVG renderer's text processor base: draws text pieces from a running x, y position. */
public abstract class TextDrawer {
    public final ShapeRenderer renderer;
    public float x;
    public float y;

    public TextDrawer(ShapeRenderer renderer, float x, float y) {
        this.renderer = renderer;
        this.x = x;
        this.y = y;
    }

    public abstract void drawText(String text);
}
