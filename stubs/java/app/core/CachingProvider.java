package app.core;

/** Stand-in for the ads SDK's per-context cached binding (kind names it): the first value of its provider, kept. */
public final class CachingProvider implements Provider2 {
    public final android.content.Context context;
    public final int kind;
    public final Provider2 provider;
    private Object value;

    public CachingProvider(android.content.Context context, int kind, Provider2 provider) {
        this.context = context;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
