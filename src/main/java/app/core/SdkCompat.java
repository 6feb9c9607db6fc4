/*
 * Static wrappers that each pass one call unchanged to a newer Android API; callers must check the
 * platform level before using them.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class SdkCompat {

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static List getExitReasons(ActivityManager activityManager) {
        // A null package with zero pid and zero limit requests all recorded exit reasons for the
        // calling package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
