package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's tracker bound to the application context. */
public final class ContextTracker {
    public final Context context;

    public ContextTracker(Context context) {
        this.context = context;
    }
}
