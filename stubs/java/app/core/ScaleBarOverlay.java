package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for mapsforge's map scale bar: a bar of a round length in metres, drawn into its own
 * bitmap (again only when redrawNeeded) and shown in a corner with the given margins. position:
 * 0-2 bottom centre/right/left, 3-5 top centre/right/left
 * (5, top left, goes with the left and top margins the offline map sets).
 */
public final class ScaleBarOverlay {
    public static final int WIDTH = 200;
    public static final int HEIGHT = 40;
    public boolean visible;
    public int position;
    public boolean redrawNeeded = true;
    public int marginVertical;
    public int marginHorizontal;
    public CacheValue scaleBitmap = new CacheValue(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
    public final ScaleCanvas scaleCanvas = new ScaleCanvas();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public double lastMetresPerPixel;

    /** The canvas that draws into scaleBitmap. */
    public static final class ScaleCanvas {
        public Canvas canvas;
    }

    public ScaleBarOverlay() {
        scaleCanvas.canvas = new Canvas(scaleBitmap.bitmap);
        paint.setStrokeWidth(3);
        paint.setTextSize(20);
    }

    public void draw(Canvas target, double latitude, long mapSize, int width, int height) {
        if (!visible || scaleBitmap.bitmap == null || scaleCanvas.canvas == null) {
            return;
        }
        double metresPerPixel = Math.cos(Math.toRadians(latitude)) * 40075016.686 / mapSize;
        if (redrawNeeded || metresPerPixel != lastMetresPerPixel) {
            lastMetresPerPixel = metresPerPixel;
            redrawNeeded = false;
            // The longest 1, 2 or 5 times a power of ten that fits in the bitmap.
            double max = metresPerPixel * (WIDTH - 10);
            double step = Math.pow(10, Math.floor(Math.log10(max)));
            double metres = max >= 5 * step ? 5 * step : max >= 2 * step ? 2 * step : step;
            float length = (float) (metres / metresPerPixel);
            Canvas canvas = scaleCanvas.canvas;
            canvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
            paint.setColor(Color.BLACK);
            canvas.drawLine(5, HEIGHT - 5, 5 + length, HEIGHT - 5, paint);
            canvas.drawLine(5, HEIGHT - 15, 5, HEIGHT - 5, paint);
            canvas.drawLine(5 + length, HEIGHT - 15, 5 + length, HEIGHT - 5, paint);
            canvas.drawText(metres >= 1000 ? (long) (metres / 1000) + " km" : (long) metres + " m", 10, HEIGHT - 12, paint);
        }
        int column = position % 3;
        float x = column == 2 ? marginHorizontal : column == 1 ? width - WIDTH - marginHorizontal : (width - WIDTH) / 2f;
        float y = position < 3 ? height - HEIGHT - marginVertical : marginVertical;
        target.drawBitmap(scaleBitmap.bitmap, x, y, null);
    }
}
