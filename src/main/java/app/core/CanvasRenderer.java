/*
 * Draws lines, circles, text and bitmaps onto an Android Canvas. Shapes and text use the caller's
 * PaintHolder, while bitmaps share one Paint owned by this renderer. The three color filters are
 * built once in initFilters. drawBitmapWithFilter puts one of them on the shared paint for a
 * single draw, then restores the paint's alpha and clears the filter, so the paint is back to its
 * prior state between calls. Shape and text draws are skipped for invisible paints, and text draws
 * are also skipped for blank strings.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.os.Build;

public final class CanvasRenderer implements DrawSurface {
    /**
     * Inverts each color channel and keeps alpha: R, G and B each become 255 minus the input, so a
     * red value of 200 turns into 55.
     */
    public static final float[] grayscaleMatrix = {-1.0f, 0.0f, 0.0f, 0.0f, 255.0f, 0.0f, -1.0f, 0.0f, 0.0f, 255.0f, 0.0f, 0.0f, -1.0f, 0.0f, 255.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    public Canvas canvas;
    public ColorMatrixColorFilter grayscaleFilter;
    public ColorMatrixColorFilter invertedFilter;
    public ColorMatrixColorFilter negativeFilter;
    public final Paint paint = new Paint();
    public PurchaseOptionsPanel purchaseOptions = null;
    /** The hillshading fade's pixel and paint, made on first use (MapDelegate.drawLayers). */
    public DrawCache fadeCache;

    /**
     * This constructor makes its own empty Canvas and turns on antialiasing and bitmap filtering
     * for the shared paint; the Canvas-taking constructor sets neither.
     */
    public CanvasRenderer() {
        this.canvas = new Canvas();
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        initFilters();
    }

    /**
     * Builds three filters: desaturation alone, desaturation followed by the channel inversion,
     * and the inversion alone. postConcat makes the inversion run after the saturation step.
     */
    public final void initFilters() {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        this.grayscaleFilter = new ColorMatrixColorFilter(colorMatrix);
        ColorMatrix colorMatrix2 = new ColorMatrix();
        colorMatrix2.setSaturation(0.0f);
        colorMatrix2.postConcat(new ColorMatrix(grayscaleMatrix));
        this.invertedFilter = new ColorMatrixColorFilter(colorMatrix2);
        this.negativeFilter = new ColorMatrixColorFilter(grayscaleMatrix);
    }

    public final void drawLine(int x1, int y1, int x2, int y2, PaintHolder paintHolder) {
        if (paintHolder.isInvisible()) {
            return;
        }
        this.canvas.drawLine(x1, y1, x2, y2, paintHolder.paint);
    }

    public final void clipCanvas() {
        // Below API 26 the clip is reset to the full canvas bounds with REPLACE; on API 26 and
        // later nothing is done.
        if (Build.VERSION.SDK_INT < 26) {
            this.canvas.clipRect(0.0f, 0.0f, getWidth(), getHeight(), Region.Op.REPLACE);
        }
    }

    public final void drawTextOnPath(String text, AndroidPath pathHolder, PaintHolder paintHolder) {
        // Null text is ignored silently, as is text that is only whitespace or a paint reported
        // invisible.
        if (text != null) {
            if (text.trim().isEmpty()) {
                return;
            }
            if (paintHolder.isInvisible()) {
                return;
            }
            // The vertical offset is a quarter of the text size and moves the glyphs below the
            // path, so a 40 px text size gives an offset of 10.
            this.canvas.drawTextOnPath(text, pathHolder.path, 0.0f, paintHolder.paint.getTextSize() / 4.0f, paintHolder.paint);
        }
    }

    public final void drawBitmap(RenderImage image, int x, int y) {
        Bitmap bitmap = ((AndroidBitmap) image).bitmap;
        // Bitmaps whose config equals BitmapDefaults.bitmapConfig first clear the whole canvas to
        // transparent with SRC mode, not only the area the bitmap covers.
        if (BitmapDefaults.bitmapConfig.equals(bitmap.getConfig())) {
            this.canvas.drawColor(Color.argb(0, 0, 0, 0), PorterDuff.Mode.SRC);
        }
        this.canvas.drawBitmap(bitmap, x, y, this.paint);
    }

    public final void drawText(String str, int x, int y, PaintHolder paintHolder) {
        if (str == null || str.trim().isEmpty()) {
            return;
        }
        if (!paintHolder.isInvisible()) {
            this.canvas.drawText(str, x, y, paintHolder.paint);
        }
    }

    public final void drawCircle(int cx, int cy, int radius, PaintHolder paintHolder) {
        if (paintHolder.isInvisible()) {
            return;
        }
        this.canvas.drawCircle(cx, cy, radius, paintHolder.paint);
    }

    public final void applyFilter(ImageFilter imageFilter) {
        // Ordinals 0, 1 and 2 pick the desaturate, desaturate-then-invert and invert filters. Any
        // other value leaves the paint's filter unchanged, and nothing here clears a filter set
        // earlier.
        if (imageFilter != ImageFilter.NONE) {
            int iOrdinal = imageFilter.ordinal();
            if (iOrdinal == 0) {
                this.paint.setColorFilter(this.grayscaleFilter);
            } else if (iOrdinal == 1) {
                this.paint.setColorFilter(this.invertedFilter);
            } else if (iOrdinal != 2) {
            } else {
                this.paint.setColorFilter(this.negativeFilter);
            }
        }
    }

    public final void drawBitmapWithFilter(RenderImage image, AndroidMatrix transform, float alpha, ImageFilter filter) {
        Paint paint = this.paint;
        int iAlpha = paint.getAlpha();
        // Alpha is scaled to 0..255 and truncated, so 0.5 gives 127; the previous alpha is saved
        // first and restored after drawing.
        if (alpha != 1.0f) {
            paint.setAlpha((int) (255.0f * alpha));
        }
        applyFilter(filter);
        this.canvas.drawBitmap(((AndroidBitmap) image).bitmap, transform.matrix, paint);
        // Removes the filter applyFilter set, so later drawBitmap calls on the shared paint draw
        // unfiltered.
        if (filter != ImageFilter.NONE) {
            paint.setColorFilter(null);
        }
        if (alpha != 1.0f) {
            paint.setAlpha(iAlpha);
        }
    }

    public final void fillColor(int color) {
        // The arithmetic shift leaves only the alpha byte, sign-extended. 0x00FF0000 gives 0 and
        // clears the canvas, while 0x80FF0000 gives -128 and blends the color over what is there.
        this.canvas.drawColor(color, (color >> 24) == 0 ? PorterDuff.Mode.CLEAR : PorterDuff.Mode.SRC_OVER);
    }

    public final int getHeight() {
        return this.canvas.getHeight();
    }

    public final int getWidth() {
        return this.canvas.getWidth();
    }

    public CanvasRenderer(Canvas canvas) {
        this.canvas = canvas;
        initFilters();
    }
}
