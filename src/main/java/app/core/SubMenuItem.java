package app.core;

import android.view.View;

/**
 * A settings menu placed inside another one; its items are found through the outer menu too.
 */
public final class SubMenuItem implements MenuEntry {
    public final MenuBuilder builder;

    public SubMenuItem(MenuBuilder builder) {
        this.builder = builder;
    }

    @Override
    public View getView() {
        return builder.getView();
    }
}
