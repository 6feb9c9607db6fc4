package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the map library's speech-bubble background: a white rounded box with a dark
 * outline and an arrow under it, pointing at the anchor (the bottom centre when null).
 */
public final class BubbleDrawable extends Drawable {
    public float cornerRadius;
    public final Rect padding = new Rect();
    public float strokeWidth;
    public int arrowHeight;
    public int arrowWidth;
    public PointF anchor;

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleDrawable() {
        fill.setColor(Color.WHITE);
        stroke.setColor(Color.DKGRAY);
        stroke.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float half = strokeWidth / 2f;
        RectF box = new RectF(b.left + half, b.top + half, b.right - half, b.bottom - arrowHeight - half);
        float tipX = anchor != null ? anchor.x : box.centerX();
        Path path = new Path();
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        Path arrow = new Path();
        arrow.moveTo(tipX - arrowWidth / 2f, box.bottom);
        arrow.lineTo(tipX, b.bottom - half);
        arrow.lineTo(tipX + arrowWidth / 2f, box.bottom);
        arrow.close();
        path.op(arrow, Path.Op.UNION);
        stroke.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, fill);
        canvas.drawPath(path, stroke);
    }

    /** The content sits inside the padding, above the arrow. */
    @Override
    public boolean getPadding(Rect out) {
        out.set(padding.left, padding.top, padding.right, padding.bottom + arrowHeight);
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
        stroke.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
        stroke.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
