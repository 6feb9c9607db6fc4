package app.core;

import android.webkit.WebSettings;

/** Stand-in for androidx.webkit's ApiHelperForQ: the framework's own WebSettings calls. */
public final class FrameworkWebSettings {
    private FrameworkWebSettings() {
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        settings.setForceDark(forceDarkMode);
    }
}
