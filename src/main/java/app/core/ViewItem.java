package app.core;

import android.view.View;

/**
 * A settings item with a key (null for plain items); MenuBuilder finds keyed items by it.
 */
public abstract class ViewItem implements MenuEntry {
    public final String key;

    public ViewItem(String key) {
        this.key = key;
    }

    /** Gives the view a little space around it, as every settings item has. */
    public void setupView() {
        View view = getView();
        int padding = Math.round(DisplayUtils.dpToPx(view.getContext(), 4.0f));
        view.setPadding(Math.max(view.getPaddingLeft(), padding), view.getPaddingTop(),
                Math.max(view.getPaddingRight(), padding), view.getPaddingBottom());
    }
}
