package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/** Stand-in for appcompat's MenuDialogHelper: shows a sub-menu as a list dialog. */
public final class SubMenuDialog implements MenuCallback, DialogInterface.OnClickListener,
        DialogInterface.OnKeyListener, DialogInterface.OnDismissListener {
    public final SubMenuModel menu;
    public MenuPresenterContract presenter;
    public Dialog dialog;

    public SubMenuDialog(SubMenuModel menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Object item = ((AlertDialog) dialog).getListView().getAdapter().getItem(which);
        menu.performItemAction((MenuItem2) item, presenter, 0);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Back closes the whole menu, not only this sub-menu.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            menu.close(true);
            dialogInterface.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (presenter != null) {
            presenter.onMenuClosed(menu, true);
        }
    }

    @Override
    public void onMenuClosed(MenuModel closed, boolean allMenusAreClosing) {
        if ((allMenusAreClosing || closed == menu) && dialog != null) {
            dialog.dismiss();
        }
    }
}
