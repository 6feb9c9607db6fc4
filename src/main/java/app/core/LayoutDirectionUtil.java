/*
 * Reads the layout direction from an Android Configuration, returning the platform value
 * unchanged.
 */
package app.core;

import android.content.res.Configuration;

public abstract class LayoutDirectionUtil {
    public static int getLayoutDirection(Configuration configuration) {
        return configuration.getLayoutDirection();
    }
}
