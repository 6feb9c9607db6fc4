package app.core;

import android.content.Context;

import java.util.Set;

/** Stand-in for the ads SDK's signal client: context, executor, signal providers, request info and reporter (or, for a request loader, its eight parts). */
public final class Client {
    public final Context context;
    public final ExecutorDelegate executor;
    public final Set providers;
    public final ClientConfig config;
    public final SignalReporter reporter;

    // The request loader's client (ClientFactory) is made of eight other parts.
    public Object[] parts;

    public Client(Context context, ExecutorDelegate executor, Set providers, ClientConfig config, SignalReporter reporter) {
        this.context = context;
        this.executor = executor;
        this.providers = providers;
        this.config = config;
        this.reporter = reporter;
    }

    public Client(ByteSource app, ByteSink preferences, Repository dispatcher, Repository repository, SettingsStore settings,
            Cache cache, LocalStore localStore, SyncSet sync) {
        this(null, null, null, null, null);
        this.parts = new Object[] {app, preferences, dispatcher, repository, settings, cache, localStore, sync};
    }
}
