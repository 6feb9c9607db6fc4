package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A horizontal line across the middle of its bounds, of the given stroke width; colour 0 draws
 * grey.
 */
public final class DividerDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerDrawable(float strokeWidth, int color) {
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color != 0 ? color : 0xFF808080);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float y = bounds.exactCenterY();
        canvas.drawLine(bounds.left, y, bounds.right, y, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return 10000;
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.max(1, Math.round(paint.getStrokeWidth()));
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
