package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Makes the lines it covers at least as tall as the given height (an icon drawn in the text).
 */
public final class FixedHeightSpan implements LineHeightSpan {
    public final int height;

    public FixedHeightSpan(int height) {
        this.height = height;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int current = fm.descent - fm.ascent;
        if (current < height) {
            // the extra room goes above the text, keeping the baseline where the icon sits
            fm.ascent -= height - current;
            fm.top = Math.min(fm.top, fm.ascent);
        }
    }
}
