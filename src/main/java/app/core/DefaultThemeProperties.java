package app.core;

import android.content.Context;

/**
 * The look of the context's own theme.
 */
public final class DefaultThemeProperties extends ThemeProperties {
    public DefaultThemeProperties(int kind, Context context) {
        super(kind, DeviceCheck.isLightTheme(context));
    }
}
