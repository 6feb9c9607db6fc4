package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * A block around one content view (a banner, a map): vertical space above and below in dp, an
 * optional divider line on either edge, and optionally the system bar inset added on either edge.
 */
public final class TitledBlock extends FrameLayout {
    private final Paint linePaint = new Paint();
    private final int topPadding;
    private final int bottomPadding;
    private final boolean topLine;
    private final boolean bottomLine;

    public TitledBlock(Context context, View content, float topDp, boolean topLine, boolean topInset,
            float bottomDp, boolean bottomLine, boolean bottomInset) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        this.topPadding = Math.round(topDp * density);
        this.bottomPadding = Math.round(bottomDp * density);
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(Math.max(1f, density));
        setWillNotDraw(!topLine && !bottomLine);
        setPadding(0, topPadding, 0, bottomPadding);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (topInset || bottomInset) {
            // The bar insets come on top of the fixed space, so repeated dispatches never add up.
            setOnApplyWindowInsetsListener((v, insets) -> {
                v.setPadding(0, topPadding + (topInset ? insets.getSystemWindowInsetTop() : 0),
                        0, bottomPadding + (bottomInset ? insets.getSystemWindowInsetBottom() : 0));
                return insets;
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (topLine) {
            canvas.drawLine(0, 0, getWidth(), 0, linePaint);
        }
        if (bottomLine) {
            canvas.drawLine(0, getHeight() - 1, getWidth(), getHeight() - 1, linePaint);
        }
    }
}
