/*
 * Reports whether a context is backed by device-protected storage, copying the platform's answer.
 */
package app.core;

import android.content.Context;

public abstract class StorageUtils {

    public static boolean isDeviceProtected(Context context) {
        boolean result = false;
        if (context.isDeviceProtectedStorage()) {
            result = true;
        }
        return result;
    }
}
