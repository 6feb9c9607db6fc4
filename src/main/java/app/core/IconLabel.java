/*
 * Builds a bold TextView that shows value's text and keeps itemId and value with it. With a
 * drawable, flag true puts the icon before the text and aligns it left, while flag false appends
 * the icon after the text and aligns it right. The padding is mirrored between the two cases.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.TextView;

public final class IconLabel {
    public final TextView label;
    public final long itemId;
    public final Object value;

    public IconLabel(Context context, long itemId, Object value, Drawable drawable, boolean flag) {
        this.value = value;
        this.itemId = itemId;
        this.label = new TextView(context);
        CharSequence charSequence;
        if (drawable == null) {
            charSequence = value.toString();
        } else if (flag) {
            charSequence = DeviceCheck.withLeadingIcon(drawable, value.toString());
        } else {
            String text = value.toString();
            int length = text.length();
            // Two spaces are appended, and the icon replaces the second one. For "Diesel" (length
            // 6), the span covers 7..8, which leaves one space as a gap. 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text.concat("  "));
            // ImageSpan draws using the drawable's bounds, so they are set to its intrinsic size
            // first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            stringBuilder.setSpan(new ImageSpan(drawable, 1), length + 1, length + 2, 33);
            stringBuilder.setSpan(new FixedHeightSpan(drawable.getIntrinsicHeight()), 0, text.length(), 33);
            charSequence = stringBuilder;
        }

        this.label.setText(charSequence);
        // 3 is LEFT and 5 is RIGHT, each combined with 16 for vertical centring.
        this.label.setGravity((flag ? 3 : 5) | 16);
        this.label.setTypeface(null, 1);
        float density = Checks2.dpToPx(context, 1.0f);
        float topPadding = 2 * density;
        // Padding is derived from 1 dp in px. Flag true gives start 2 dp and end 4 dp, flag false
        // gives start 4 dp and end 2 dp, and the top is always 2 dp. At density 2, flag true
        // yields 4, 4, 8, 0 px.
        int startPadding = Math.round(flag ? 2 * density : 4 * density);
        int topPaddingPx = Math.round(density * 2.0f);
        int endPadding = Math.round(flag ? density * 4.0f : topPadding);
        this.label.setPadding(startPadding, topPaddingPx, endPadding, 0);
    }
}
