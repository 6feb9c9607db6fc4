package app.core;

import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Closes the action bar panel when the overflow menu is showing, otherwise prepares and opens it.
 */
public final class MenuPanelCallback implements PanelCallback, MenuCallback {
  public final ActionBarHost host;

  public MenuPanelCallback(ActionBarHost host) {
    this.host = host;
  }

  @Override
  public final void onCloseMenu(MenuModel menu) {
    final ActionMenuView view = host.toolbarWrapper.toolbar.menuView;
    boolean show = false;

    // Without a menu view, show stays false, so the panel is prepared and possibly opened instead
    // of closed.
    if (view != null) {
      show = view.isOverflowMenuShowing();
    }

    // 108 is the support action bar panel feature id
    if (show) {
      host.windowCallback.onPanelClosed(108, menu);

    } else if (host.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
      host.windowCallback.onMenuOpened(108, menu);
    }
  }

  @Override
  public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
    return false;
  }
}
