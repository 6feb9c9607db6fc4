package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the label text view inside a bubble: a plain TextView. */
public final class LabelTextView extends TextView {
    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
