package app.core;

import android.view.View;

/** Stand-in for material's end-icon focus listener: focus changes go to the end icon delegate. */
public final class EndIconFocusListener implements View.OnFocusChangeListener {
    public final EndIconBehavior delegate;
    public final int kind;

    public EndIconFocusListener(EndIconBehavior delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        delegate.onFocusChanged(hasFocus);
    }
}
