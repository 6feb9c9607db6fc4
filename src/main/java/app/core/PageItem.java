package app.core;

import android.view.View;

/**
 * A settings page (SettingsPage) on the settings screen: applying it saves the page.
 */
public final class PageItem implements SettingItem {
    public final SettingsPage page;
    public final View view;

    public PageItem(SettingsPage page, View view) {
        this.page = page;
        this.view = view;
    }

    @Override
    public void validate() {
    }

    @Override
    public void apply() {
        page.save();
    }

    @Override
    public View getView() {
        return view;
    }
}
