package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's signal source bound to the context: the task that collects its signal. */
public final class ContextSignalSource {
    public final Context context;
    public final SignalTask task;

    public ContextSignalSource(Context context, SignalTask task) {
        this.context = context;
        this.task = task;
    }
}
