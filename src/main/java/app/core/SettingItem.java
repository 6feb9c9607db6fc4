package app.core;

import android.view.View;

/**
 * A page of the settings screen as the OK button sees it: validate throws when a value cannot be
 * stored, apply stores the values.
 */
public interface SettingItem {
    void validate() throws Exception;

    void apply();

    View getView();
}
