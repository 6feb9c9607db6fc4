package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import java.util.concurrent.Callable;

/**
 * Adds an action to an options menu: its title, icon and the callable run on a tap.
 */
public final class MenuFactory {
    public static MenuItem addItem(final Activity activity, Menu menu, String title, Drawable icon, final Callable action) {
        MenuItem item = menu.add(title);
        item.setIcon(icon);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem clicked) {
                try {
                    action.call();
                } catch (Exception e) {
                    DeviceCheck.showError(activity, e);
                }
                return true;
            }
        });
        return item;
    }

    /** A settings menu, as the settings pages nest them. */
    public MenuBuilder createMenu(android.content.Context context, boolean nested) {
        return new SettingsMenu(context);
    }
}
