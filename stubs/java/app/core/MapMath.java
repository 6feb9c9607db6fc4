package app.core;

import android.graphics.Rect;

/** Stand-in for osmdroid's math helpers used by the projection. */
public final class MapMath {
    private MapMath() {
    }

    public static int floorToInt(double value) {
        return (int) Math.floor(value);
    }

    /** The smallest rectangle holding in rotated by degrees around (centerX, centerY). */
    public static Rect getRotatedBounds(Rect in, int centerX, int centerY, double degrees, Rect out) {
        if (out == null) {
            out = new Rect();
        }
        final double rad = Math.toRadians(degrees);
        final double cos = Math.cos(rad);
        final double sin = Math.sin(rad);
        final int[] xs = {in.left, in.right, in.right, in.left};
        final int[] ys = {in.top, in.top, in.bottom, in.bottom};
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            final double dx = xs[i] - centerX;
            final double dy = ys[i] - centerY;
            final double x = centerX + dx * cos - dy * sin;
            final double y = centerY + dx * sin + dy * cos;
            minX = Math.min(minX, x);
            maxX = Math.max(maxX, x);
            minY = Math.min(minY, y);
            maxY = Math.max(maxY, y);
        }
        out.set((int) Math.floor(minX), (int) Math.floor(minY), (int) Math.ceil(maxX), (int) Math.ceil(maxY));
        return out;
    }
}
