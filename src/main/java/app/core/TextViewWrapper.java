package app.core;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A text row (settings text, list entries) and its TextView.
 */
public class TextViewWrapper implements MenuEntry {
    public final TextView textView;

    public TextViewWrapper(Context context, CharSequence text) {
        textView = new TextView(context);
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    @Override
    public View getView() {
        return textView;
    }
}
