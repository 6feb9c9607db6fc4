package app.core;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for appcompat's TintResources (package-private there): resources of a tint-aware context. */
public class CompatResources extends ResourcesBase {
    public CompatResources(Context context, Resources base) {
        super(base);
    }
}
