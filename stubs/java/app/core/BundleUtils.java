package app.core;

import android.os.Bundle;

/** Stand-in for the map SDK's bundle copy used around the remote fragment's saved state. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static void copyBundle(Bundle from, Bundle to) {
        if (from != null && to != null) {
            to.putAll(from);
        }
    }
}
