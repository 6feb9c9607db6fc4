package app.core;

import android.content.Context;

/**
 * Holds one context source, fixed at construction.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
