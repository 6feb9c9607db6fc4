package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.widget.VectorEnabledTintResources;

/** Stand-in for appcompat's VectorEnabledTintResources as the renamed tint wrapper uses it. */
public class ThemeResources extends ResourcesBase {
    public ThemeResources(Context context, Resources base) {
        super(base);
    }

    /** Only where appcompat itself would use vector-enabled resources. */
    public static boolean isAvailable() {
        return VectorEnabledTintResources.shouldBeUsed();
    }
}
