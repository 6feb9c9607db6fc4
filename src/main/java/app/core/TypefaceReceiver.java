package app.core;

import android.graphics.Typeface;

/**
 * Gets a typeface once it has been loaded.
 */
public interface TypefaceReceiver {
    void applyTypeface(Typeface typeface);
}
