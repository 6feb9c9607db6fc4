package app.core;

import android.content.Context;

/**
 * Holds one context, fixed at construction.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
