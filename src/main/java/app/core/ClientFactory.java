/*
 * Builds a new Client each time get is called by pulling one dependency from each of eight
 * suppliers. Some suppliers are read through casts to their concrete types to reach a module field
 * or a create method, while the others are asked through get. The sync entries come from a set
 * provider and are wrapped in a new SyncSet before everything is passed to the Client constructor
 * in a fixed order.
 */
package app.core;

import java.util.Set;

public final class ClientFactory implements ServiceSupplier {

    public final SourceSupplier appProvider;
    public final SourceSupplier preferencesProvider;
    public final SourceSupplier dispatcherProvider;
    public final SourceSupplier repositoryProvider;
    public final SourceSupplier settingsProvider;
    public final SourceSupplier cacheProvider;
    public final SourceSupplier localStoreProvider;
    public final SourceSupplier syncProvider;

    /**
     * The settings, cache and sync parameters are typed to their concrete suppliers; get relies on
     * this when it casts the stored fields back.
     */
    public ClientFactory(final SourceSupplier appProvider, final SourceSupplier preferencesProvider, final SourceSupplier dispatcherProvider, final SourceSupplier repositoryProvider, final SettingsSupplier settingsProvider, final CacheSupplier cacheProvider,
            final SourceSupplier localStoreProvider, final SyncSupplier syncProvider) {

        this.appProvider = appProvider;
        this.preferencesProvider = preferencesProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.localStoreProvider = localStoreProvider;
        this.syncProvider = syncProvider;
    }

    @Override
    public final Client get() {

        // Reads the app object directly from the supplier's module instead of asking the supplier
        // for it, then checks it with Checks2.checkNotNull before use.
        ByteSource app = (ByteSource) ((AppSupplier) appProvider).module.app;
        Checks2.checkNotNull(app);

        ByteSink preferences = ((PreferencesSupplier) preferencesProvider).create();

        Repository dispatcher = ((Repository) dispatcherProvider.get());

        Repository repository = ((Repository) repositoryProvider.get());

        SettingsStore settings = ((SettingsSupplier) settingsProvider).module.settings;

        Cache cache = ((CacheSupplier) cacheProvider).get();

        LocalStore localStore = ((LocalStore) localStoreProvider.get());

        Set syncEntries = ((SetProvider) ((SyncSupplier) syncProvider).delegate).get();
        // A fresh SyncSet wraps the provider's set on every call, so each Client gets its own
        // wrapper.
        SyncSet sync = new SyncSet(syncEntries);

        return new Client(app, preferences, dispatcher, repository, settings, cache, localStore, sync);
    }
}
