package app.core;

/** Stand-in for the ads SDK's mediation callback of a rewarded ad: one call per adapter event. */
public abstract class RewardedAdCallback {
    public abstract void onInitializationSucceeded(CallbackBinder adapter);

    public abstract void onAdLoaded(CallbackBinder adapter);

    public abstract void onAdFailedToLoad(CallbackBinder adapter, int errorCode);

    public abstract void onAdOpened(CallbackBinder adapter);

    public abstract void onAdClosed(CallbackBinder adapter);

    public abstract void onAdClicked(CallbackBinder adapter);

    public abstract void onAdLeftApplication(CallbackBinder adapter);

    public abstract void onVideoCompleted(CallbackBinder adapter);

    public abstract void onRewarded(CallbackBinder adapter, RewardBalance reward);

    public abstract void onAdImpression();

    public abstract void onAdMetadataChanged();
}
