/*
 * Shows a menu as a list. An adapter supplies the rows, item clicks go to the menu model, and
 * close events are forwarded to an optional callback. openSubMenu creates a second presenter of
 * this type for the submenu, wires it to a dialog-backed handler and shows that dialog.
 * expandItem, collapseItem and updateActionItems always return false.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupPresenter
        implements MenuPresenterContract, AdapterView.OnItemClickListener
{
    public Context context;
    public LayoutInflater inflater;
    public MenuModel menu;
    public ExpandedMenuView menuView;
    public MenuCallback callback;
    /**
     * Created lazily in openSubMenu; refresh and attach skip notifying while it is null.
     */
    public MenuListAdapter adapter;
    
    @Override
    public final boolean expandItem(final MenuItemModel item) {
        return false;
    }

    @Override
    public final void refresh() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onMenuClosed(final MenuModel menu, final boolean b) {
        MenuCallback callback = this.callback;
        // The callback is optional; without one, close events stop here.
        if (callback != null) {
            callback.onMenuClosed(menu, b);
        }
    }

    @Override
    public final boolean collapseItem(final MenuItemModel item) {
        return false;
    }

    @Override
    public final boolean updateActionItems() {
        return false;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        // Row position n indexes the adapter, and the chosen item runs with this presenter as
        // invoker and flags 0.
        menu.performItemAction(adapter.getItem(n), this, 0);
    }

    @Override
    public final void setCallback(final MenuCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void attach(final Context argClass, final MenuModel menu) {
        if (this.context != null) {
            this.context = argClass;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(argClass);
            }
        }
        // After the menu is rebound, notifying the adapter redraws the list with the new menu's
        // items.
        this.menu = menu;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        
    }

    @Override
    public final boolean openSubMenu(final SubMenuModel subMenu) {
        // A submenu with no visible items is not opened, and false is returned.
        if (subMenu.hasVisibleItems()) {
            final SubMenuDialog e = new SubMenuDialog(subMenu);
            final Context id = subMenu.context;
            final DialogBuilder idManager = new DialogBuilder(id);
            // The child presenter uses the dialog builder's context. Its callback is the dialog
            // handler, so the child's close events reach the dialog, not this presenter's
            // callback.
            final MenuPopupPresenter hx = new MenuPopupPresenter(((DialogParams) idManager.params).context);
            e.presenter = hx;
            hx.callback = e;
            // The child is registered with the submenu before the dialog is built, so the adapter
            // it creates belongs to a presenter already attached.
            subMenu.addPresenter(hx, id);
            if (hx.adapter == null) {
                hx.adapter = new MenuListAdapter(hx);
            }
            ((DialogParams) idManager.params).adapter = hx.adapter;
            ((DialogParams) idManager.params).clickListener = e;
            final View w = subMenu.headerView;
            // A custom header view takes priority; otherwise the header icon and title are used.
            if (w != null) {
                ((DialogParams) idManager.params).customTitleView = w;
            } else {
                ((DialogParams) idManager.params).icon = subMenu.headerIcon;
                ((DialogParams) idManager.params).title = subMenu.headerTitle;
            }
            ((DialogParams) idManager.params).keyListener = e;
            (e.dialog = idManager.create()).setOnDismissListener(e);
            // Window attributes are adjusted before show() so they apply when the dialog first
            // appears.
            final WindowManager.LayoutParams attributes = e.dialog.getWindow().getAttributes();
            attributes.type = 1003;
            attributes.flags |= 0x20000;
            e.dialog.show();
            // The outer callback hears about the submenu only after its dialog is shown.
            if (this.callback != null) {
                this.callback.onSubMenuOpened(subMenu);
            }
            return true;
        }
        return false;
    }

    /**
     * The inflater is created eagerly from the given context.
     */
    public MenuPopupPresenter(final Context argClass) {
        this.context = argClass;
        this.inflater = LayoutInflater.from(argClass);
    }
}
