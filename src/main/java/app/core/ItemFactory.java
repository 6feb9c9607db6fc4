package app.core;

import android.content.Context;

/**
 * Makes the plain items of settings menus.
 */
public final class ItemFactory {
    /** An empty row of the given height in dp (8 dp when 0). */
    public MenuEntry createSpacer(int heightDp, Context context, boolean line) {
        TextViewWrapper spacer = new TextViewWrapper(context, "");
        spacer.textView.setMinHeight(Math.round(DisplayUtils.dpToPx(context, heightDp > 0 ? heightDp : 8)));
        if (line) {
            spacer.textView.setBackgroundColor(0x40808080);
        }
        return spacer;
    }
}
