package app.core;

import android.os.Bundle;

/** Stand-in for the library class that owns the bundle BundleSource hands out: only the members called. */
public final class BundleProvider {
    public final Bundle bundle = new Bundle();

    public static Bundle getBundle(BundleProvider owner) {
        return owner.bundle;
    }
}
