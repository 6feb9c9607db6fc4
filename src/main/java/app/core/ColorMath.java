package app.core;

import android.graphics.Color;

public abstract class ColorMath {

    public static final ThreadLocal localCache = new ThreadLocal();

    /**
     * Converts CIE XYZ to gamma-corrected sRGB (D65 illuminant).
     */
    public static int xyzToRgb(double x, double y, double z) {
        double r = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100;
        double b = (0.0557 * x + -0.204 * y + 1.057 * z) / 100;
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 0.4166666666666667) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 0.4166666666666667) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 0.4166666666666667) - 0.055 : 12.92 * b;
        int clampedR = clamp((int) Math.round(r * 255));
        int clampedG = clamp((int) Math.round(g * 255));
        int clampedB = clamp((int) Math.round(b * 255));
        return Color.rgb(clampedR, clampedG, clampedB);
    }

    /**
     * Composites {@code backdrop} over {@code source} using the standard "over" alpha blend mode,
     * returning the resulting opaque or translucent color. This is done in integer space for the
     * non-linear sRGB channels.
     */
    public static int compositeColors(int backdrop, int source) {
        int sourceAlpha = Color.alpha(source);
        int backdropAlpha = Color.alpha(backdrop);
        int combinedAlpha = 255 - ((255 - backdropAlpha) * (255 - sourceAlpha)) / 255;
        int r = blendChannel(Color.red(backdrop), backdropAlpha, Color.red(source), sourceAlpha, combinedAlpha);
        int g = blendChannel(Color.green(backdrop), backdropAlpha, Color.green(source), sourceAlpha, combinedAlpha);
        int b = blendChannel(Color.blue(backdrop), backdropAlpha, Color.blue(source), sourceAlpha, combinedAlpha);
        return Color.argb(combinedAlpha, r, g, b);
    }

    public static int blendChannel(int backdropChannel, int backdropAlpha, int sourceChannel, int sourceAlpha, int combinedAlpha) {
        if (combinedAlpha == 0) {
            return 0;
        }
        return (backdropChannel * 255 * backdropAlpha + sourceChannel * sourceAlpha * (255 - backdropAlpha)) / (combinedAlpha * 255);
    }

    /**
     * Returns the color with its alpha replaced by the given value.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0xffffff) | (alpha << 24);
    }

    private static int clamp(int i) {
        return i < 0 ? 0 : Math.min(i, 255);
    }
}
