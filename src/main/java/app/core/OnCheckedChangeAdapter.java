package app.core;

import android.widget.CompoundButton;

/**
 * Switch listeners of the settings pages. Kind 1: while the theme follows the system's night
 * mode, the light and dark choices cannot be picked.
 */
public final class OnCheckedChangeAdapter implements CheckedListener {
    public final int kind;
    public final Object target;

    public OnCheckedChangeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (kind == 1) {
            MenuBuilder menu = ((ThemePreferencesPage) target).view;
            menu.findSwitch("light").getView().setEnabled(!checked);
            menu.findSwitch("dark").getView().setEnabled(!checked);
        }
    }
}
