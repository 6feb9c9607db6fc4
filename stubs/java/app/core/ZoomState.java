package app.core;

/**
 * Stand-in for osmdroid's zoom buttons display: the margins (px) that keep the buttons clear of
 * the map's padding and the attribution label.
 */
public final class ZoomState {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    /** Where the buttons' bottom-right corner goes, worked out by update() for a view size. */
    public float right;
    public float bottom;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        update();
    }

    public void update() {
        right = width - paddingRight;
        bottom = height - paddingBottom;
    }
}
