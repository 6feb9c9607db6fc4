package app.core;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for WindowInsetsCompat's package-private version implementation base over platform
 * insets: nothing consumed, no stable insets, consuming returns the host unchanged.
 */
public class InsetsImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public InsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return host;
    }

    public boolean isConsumed() {
        return false;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public void setStableInsets(Insets stableInsets) {
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return host;
    }
}
