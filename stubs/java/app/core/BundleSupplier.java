package app.core;

import android.os.Bundle;

/** Stand-in for the library's saved-state supplier: hands out the bundle to save. */
public interface BundleSupplier {
    Bundle getBundle();
}
