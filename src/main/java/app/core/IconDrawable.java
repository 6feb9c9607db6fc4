package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws an icon scaled into a fixed size (width, height), keeping its aspect ratio and centring
 * it.
 */
public class IconDrawable extends Drawable {
    public final Drawable icon;
    public int width;
    public int height;

    public IconDrawable(Drawable icon) {
        this.icon = icon;
        this.width = icon != null ? icon.getIntrinsicWidth() : 0;
        this.height = icon != null ? icon.getIntrinsicHeight() : 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if (icon == null) {
            return;
        }
        Rect bounds = getBounds();
        int iconWidth = Math.max(icon.getIntrinsicWidth(), 1);
        int iconHeight = Math.max(icon.getIntrinsicHeight(), 1);
        float scale = Math.min(bounds.width() / (float) iconWidth, bounds.height() / (float) iconHeight);
        int w = Math.round(iconWidth * scale);
        int h = Math.round(iconHeight * scale);
        int left = bounds.left + (bounds.width() - w) / 2;
        int top = bounds.top + (bounds.height() - h) / 2;
        icon.setBounds(left, top, left + w, top + h);
        icon.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        if (icon != null) {
            icon.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (icon != null) {
            icon.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
