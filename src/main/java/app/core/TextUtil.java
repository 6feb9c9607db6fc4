/*
 * Static text helper. isNullOrEmpty is true for null or a zero-length string, so a string of only
 * spaces counts as non-empty.
 */
package app.core;

import java.util.logging.Logger;

public abstract class TextUtil {
    public static final int NONE;

    static {
        NONE = 0;
        Logger.getLogger(TextUtil.class.getName());
    }

    public static boolean isNullOrEmpty( final String string )
    {
        return string == null || string.isEmpty();
    }
}
