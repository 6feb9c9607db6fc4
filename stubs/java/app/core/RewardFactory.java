package app.core;

/** Stand-in for the ads SDK's dagger factory of the reward part of a loader: the cached binding it reads. */
public final class RewardFactory {
    public final CachingProvider provider;

    public RewardFactory(CachingProvider provider) {
        this.provider = provider;
    }
}
