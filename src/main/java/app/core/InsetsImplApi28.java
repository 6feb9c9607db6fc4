/*
 * Wraps platform WindowInsets for the compat insets layer, forwarding consume calls and isConsumed
 * to platformInsets. Stable insets are built once from the four platform edge values and cached;
 * setStableInsets replaces that cache, so later getStableInsets calls return the set value instead
 * of recomputing it.
 */
package app.core;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsImplApi28 extends InsetsImpl {

    public Insets cachedStableInsets = null;

    public InsetsImplApi28(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public final Insets getStableInsets() {
        if (cachedStableInsets == null) {
            cachedStableInsets = Insets.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
        }
        return cachedStableInsets;
    }

    @Override
    public void setStableInsets(Insets stableInsets) {
        // Passing null clears the cache, so the next getStableInsets rebuilds it from the platform
        // values.
        cachedStableInsets = stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.consumeSystemWindowInsets(), null);
    }
}
