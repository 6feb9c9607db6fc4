package app.core;

import android.view.View;

/** Stand-in for the ads library's created ad: its view and its size in dp. */
public final class AdResult {
    public final View view;
    public final float widthDp;
    public final float heightDp;

    public AdResult(View view, float widthDp, float heightDp) {
        this.view = view;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
