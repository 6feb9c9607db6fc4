package app.core;

import android.content.Context;

import java.util.Set;

/** Stand-in for the ads SDK's listener bound to the context: its own set of listeners and the shared scheduler. */
public final class ContextListener {
    public final Context context;
    public final Set listeners;
    public final SharedScheduler scheduler;

    public ContextListener(Context context, Set listeners, SharedScheduler scheduler) {
        this.context = context;
        this.listeners = listeners;
        this.scheduler = scheduler;
    }
}
