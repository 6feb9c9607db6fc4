package app.core;

public final class MarkerCacheHolder extends BaseSource {
    public MiseStationSource cache = null;

    public MarkerCacheHolder() {
        super();
        configure(7, 40.1);
    }

    /**
     * Created lazily under the instance lock, so concurrent callers share one MiseStationSource.
     */
    @Override public final synchronized BaseStationSource getSource() {
        if (cache == null)
            cache = new MiseStationSource();
        return cache;
    }
}
