package app.core;

/**
 * Forwards rewarded-ad callbacks to three listeners and a view delegate. Load, load-failure,
 * metadata and initialization callbacks are accepted and ignored.
 */
public final class RewardedAdEventForwarder extends RewardedAdCallback {
    public final ViewDelegate viewDelegate;
    public final AdEventListener3 adEventListener;
    public final Listener2 listener;
    public final RewardListener rewardListener;

    public RewardedAdEventForwarder(ViewDelegate viewDelegate, AdEventListener3 adEventListener, Listener2 listener, RewardListener rewardListener) {
        this.viewDelegate = viewDelegate;
        this.adEventListener = adEventListener;
        this.listener = listener;
        this.rewardListener = rewardListener;
    }

    @Override
    public final void onAdLeftApplication(CallbackBinder binder) {
        // Leaving the app counts as a plain listener event, not a click.
        listener.onAdLeftApplication();
    }

    @Override
    public final void onAdClosed(CallbackBinder binder) {
        viewDelegate.onOverlayClosed(4);
    }

    @Override
    public final void onVideoCompleted(CallbackBinder binder) {
        // Video completion and the reward are separate callbacks, so a completed video alone
        // grants nothing here.
        rewardListener.onVideoCompleted();
    }

    @Override
    public final void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public final void onAdMetadataChanged() { }

    @Override
    public final void onAdLoaded(CallbackBinder binder) { }

    @Override
    public final void onAdClicked(CallbackBinder binder) {
        adEventListener.onAdClicked();
    }

    @Override
    public final void onAdFailedToLoad(CallbackBinder binder, int errorCode) { }

    @Override
    public final void onInitializationSucceeded(CallbackBinder binder) { }

    @Override
    public final void onAdOpened(CallbackBinder binder) {
        viewDelegate.onOverlayOpened();
    }

    @Override
    public final void onRewarded(CallbackBinder binder, RewardBalance reward) {
        rewardListener.onRewarded(reward);
    }
}
