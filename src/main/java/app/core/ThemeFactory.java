package app.core;

import android.content.Context;

/**
 * Makes the ColorTheme for a scheme id: 2 blue, 3 orange, 4 green, anything else no colour
 * scheme (grey bars).
 */
public final class ThemeFactory {
    private ThemeFactory() {
    }

    public static ColorTheme create(int id, Context context, boolean light) {
        switch (id) {
            case 2:
                return new ColorTheme(2, light, 0xFF1976D2, 0xFF0D47A1);
            case 3:
                return new ColorTheme(3, light, 0xFFF57C00, 0xFFE65100);
            case 4:
                return new ColorTheme(4, light, 0xFF388E3C, 0xFF1B5E20);
            default:
                return new ColorTheme(1, light, light ? 0xFFE0E0E0 : 0xFF303030, light ? 0xFFBDBDBD : 0xFF212121);
        }
    }
}
