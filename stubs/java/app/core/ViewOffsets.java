package app.core;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** Stand-in for core's view helper under the names the bundled code uses: offsets go to ViewCompat. */
public final class ViewOffsets {
    // Per-view cache the helper keeps; only read here.
    public static final WeakHashMap viewCache = new WeakHashMap();

    private ViewOffsets() {
    }

    public static void offsetHorizontally(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
