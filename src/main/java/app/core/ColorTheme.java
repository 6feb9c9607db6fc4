package app.core;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import at.mivania.android.gasstations.R;

/**
 * A colour scheme chosen in the theme settings ("gui.theme.color") together with the light or dark
 * base theme. Made by ThemeFactory; applyTo sets it on an activity before its views are built.
 */
public final class ColorTheme {
    public final int id;
    public final boolean light;
    public final int primaryColor;
    public final int primaryDarkColor;

    public ColorTheme(int id, boolean light, int primaryColor, int primaryDarkColor) {
        this.id = id;
        this.light = light;
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
    }

    public int getStyle() {
        return light ? R.style.lightActStyleNoActionBar : R.style.darkActStyleNoActionBar;
    }

    /**
     * Sets the base theme and colours the bars; call before setContentView. The colourless scheme
     * (id 1) keeps the theme's own bar colours.
     */
    public void applyTo(Activity activity) {
        activity.setTheme(getStyle());
        if (id == 1) {
            return;
        }
        activity.getWindow().setStatusBarColor(primaryDarkColor);
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setBackgroundDrawable(new ColorDrawable(primaryColor));
            }
        }
    }
}
