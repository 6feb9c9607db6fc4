package app.core;

public final class MarkerCacheHolder extends BaseSource {
    public Currency cache = null;

    public MarkerCacheHolder() {
        super();
        configure(7, 40.1);
    }

    /**
     * Created lazily under the instance lock, so concurrent callers share one Currency.
     */
    @Override public final synchronized Source getCache() {
        if (cache == null)
            cache = new Currency();
        return cache;
    }
}
