package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A page of the settings screen: load shows the stored settings, save writes the shown ones and
 * sets the result 16386 when something changed.
 */
public interface SettingsPage {
    SettingsPage getPage();

    SettingsPage load();

    SettingsPage save();

    String getTitle();

    Drawable getIcon();

    View getView();
}
