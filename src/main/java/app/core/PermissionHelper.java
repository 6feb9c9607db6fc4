package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Location permission check used before the last known location is read.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    /**
     * PERMISSION_GRANTED when fine or coarse location is granted, PERMISSION_DENIED otherwise.
     */
    public static int checkPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
