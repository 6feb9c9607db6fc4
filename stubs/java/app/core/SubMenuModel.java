package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Stand-in for appcompat's SubMenuBuilder: a menu with its header. */
public class SubMenuModel extends MenuModel {
    public View headerView;
    public Drawable headerIcon;
    public CharSequence headerTitle;

    public SubMenuModel(Context context) {
        super(context);
    }
}
