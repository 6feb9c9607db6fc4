package app.core;

/** Stand-in for the ads SDK's dagger provider of the application-level part of an ad view's presenter. */
public final class TrustContextProvider implements SourceSupplier {
    public final SslTrustContextHolder holder;

    public TrustContextProvider(SslTrustContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public SslTrustContextHolder get() {
        return holder;
    }
}
