package app.core;

import android.view.View;

/** Stand-in for the ads library's presenter of one ad: here only the view that shows it. */
public final class AdPresenter {
    public final View view;

    public AdPresenter(View view) {
        this.view = view;
    }
}
