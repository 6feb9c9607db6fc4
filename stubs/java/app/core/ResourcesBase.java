package app.core;

import android.content.res.Resources;

/** Stand-in for appcompat's ResourcesWrapper (package-private there): Resources over the same assets as the wrapped ones. */
public class ResourcesBase extends Resources {
    public ResourcesBase(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
