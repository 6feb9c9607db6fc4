/*
 * Delegates to the wrapped configuration but answers isOffline with the flag fixed at
 * construction.
 */
package app.core;

public final class OfflineAwareWrapper extends ConfigurationWrapper {
    public final boolean offline;

    public OfflineAwareWrapper(final Configuration configuration, final boolean offline) {
        super(configuration);
        this.offline = offline;
    }

    @Override
    public final boolean isOffline() {
        return offline;
    }
}
