package app.core;

/** Stand-in for the UMP request's display-cutout rectangle, in pixels. */
public final class CutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
