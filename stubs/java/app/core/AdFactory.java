package app.core;

/** Stand-in for the ads SDK's dagger factory of the ad part of a loader: the cached binding it reads. */
public final class AdFactory {
    public final CachingProvider provider;

    public AdFactory(CachingProvider provider) {
        this.provider = provider;
    }
}
