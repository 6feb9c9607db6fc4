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

    /** A page the user types a value into (the offline-map download address) keeps only an address that parses. */
    @Override
    public void validate() throws Exception {
        if (page instanceof ValueInput) {
            new java.net.URL(((ValueInput) page).getValue());
        }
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
