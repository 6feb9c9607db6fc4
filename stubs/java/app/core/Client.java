package app.core;

import android.content.Context;

import java.util.Set;

/** Stand-in for the ads SDK's signal client: context, executor, signal providers, request info and reporter. */
public final class Client {
    public final Context context;
    public final ExecutorDelegate executor;
    public final Set providers;
    public final ClientConfig config;
    public final SignalReporter reporter;

    public Client(Context context, ExecutorDelegate executor, Set providers, ClientConfig config, SignalReporter reporter) {
        this.context = context;
        this.executor = executor;
        this.providers = providers;
        this.config = config;
        this.reporter = reporter;
    }
}
