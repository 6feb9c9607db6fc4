package app.core;

import android.view.View;

/**
 * An item of a settings menu (MenuBuilder): a text, field, switch, selection, button or submenu.
 */
public interface MenuEntry extends MenuItem2 {
    View getView();
}
