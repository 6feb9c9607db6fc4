package app.core;

import android.view.WindowInsets;

/**
 * Stable insets are read from the platform object on first use and then reused.
 */
public class InsetsImplApi28 extends InsetsImpl {

    public Insets2 cachedStableInsets = null;

    public InsetsImplApi28(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.instance(null, platformInsets.consumeStableInsets());
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public final Insets2 getStableInsets() {
        // A null cache, either at start or after setStableInsets(null), reads the four platform
        // values again.
        if (cachedStableInsets == null) {
            cachedStableInsets = Insets2.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        }
        return cachedStableInsets;
    }

    @Override
    public void setStableInsets(Insets2 stableInsets) {
        // Replaces the cached value; later reads return it instead of the platform values.
        cachedStableInsets = stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.instance(null, platformInsets.consumeSystemWindowInsets());
    }
}
