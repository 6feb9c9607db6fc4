package app.core;

import android.view.MenuItem;

/**
 * Stand-in for appcompat's two menu callbacks under one name: MenuPresenter.Callback (menu closed,
 * sub-menu opened) and MenuBuilder.Callback (item selected, mode change). Each implementer overrides
 * the ones it serves.
 */
public interface MenuCallback {
    default void onMenuClosed(MenuModel menu, boolean allMenusAreClosing) {
    }

    default boolean onSubMenuOpened(MenuModel subMenu) {
        return false;
    }

    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    default void onCloseMenu(MenuModel menu) {
    }
}
