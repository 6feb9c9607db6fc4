package app.core;

import android.app.AlertDialog;
import android.view.View;

import at.mivania.android.gasstations.R;

/**
 * Buttons of the settings pages. Kind 0: the help of the maximum search radius.
 */
public final class MenuClickAction implements View.OnClickListener {
    public final int kind;
    public final MenuBuilder menu;

    public MenuClickAction(int kind, MenuBuilder menu) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new AlertDialog.Builder(view.getContext())
                    .setTitle(R.string.maxSearchRadius)
                    .setMessage(R.string.maxSearchRadiusHelp)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
