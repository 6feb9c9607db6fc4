/*
 * Base source configured with (3, 30.1) that lazily creates one SpainStationProvider under its
 * lock and then reuses it.
 */
package app.core;

public final class SourceCacheHolder extends BaseSource {
    public SpainStationProvider cache = null;

    public SourceCacheHolder() {
        super();
        configure(3, 30.1);
    }

    @Override public final synchronized BaseStationSource getSource() {
        if (cache == null)
            cache = new SpainStationProvider();
        return cache;
    }
}
