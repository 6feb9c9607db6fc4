package app.core;

/** Stand-in for the ads SDK's local load callback of a custom-format ad. */
public abstract class AdLoadedStub {
    public abstract void onAdLoaded(qs2 ad);
}
