package app.core;

public final class SourceCacheHolder extends BaseSource {
    public SourceCache cache = null;

    public SourceCacheHolder() {
        super();
        configure(3, 30.1);
    }

    /**
     * Created lazily under the instance lock, so concurrent callers share one SourceCache.
     */
    @Override public final synchronized Source getCache() {
        if (cache == null)
            cache = new SourceCache();
        return cache;
    }
}
