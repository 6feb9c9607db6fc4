package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A fixed icon drawn over a map (not a map marker): size and margin in dp; it keeps clear of the
 * map padding.
 */
public final class MarkerView extends AppCompatImageView {
    public final int margin;

    public MarkerView(Context context, Drawable icon, int size, int margin) {
        super(context);
        this.margin = margin;
        setImageDrawable(icon);
        final int px = Math.round(DisplayUtils.dpToPx(context, size));
        setLayoutParams(new FrameLayout.LayoutParams(px, px, Gravity.BOTTOM | Gravity.RIGHT));
    }

    /** Padding as left, top, right, bottom; the icon stays margin dp inside the padded area. */
    public void applyPadding(int... padding) {
        if (padding.length < 4 || !(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        final int px = Math.round(DisplayUtils.dpToPx(getContext(), margin));
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMargins(padding[0] + px, padding[1] + px, padding[2] + px, padding[3] + px);
        setLayoutParams(params);
    }
}
