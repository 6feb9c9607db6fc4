package app.core;

import android.view.View;

/** Stand-in for the ads SDK's click listener on an ad view: kind 1 reports the click to the controller's requester. */
public final class ClickAction2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((AdViewController) target).requester.onAdClicked();
    }
}
