package app.core;

import android.content.Context;

/** Stand-in for appcompat's MenuPresenter interface as the renamed menu code implements it. */
public interface MenuPresenterContract {
    void attach(Context context, MenuModel menu);

    void refresh();

    void setCallback(MenuCallback callback);

    boolean openSubMenu(SubMenuModel subMenu);

    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean updateActionItems();

    boolean expandItem(MenuItemModel item);

    boolean collapseItem(MenuItemModel item);
}
