package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote listener of a rewarded-video mediation adapter: one call per adapter event. */
public interface AdapterListener extends IInterface {
    void onRewarded(CallbackBinder adapter, RewardBalance reward);

    void onAdClosed(CallbackBinder adapter);

    void onAdOpened(CallbackBinder adapter);

    void onVideoCompleted(CallbackBinder adapter);

    void onVideoStarted();

    void onInitializationFailed();

    void setCallback(AdCallback callback);

    void onInitializationSucceeded(CallbackBinder adapter);

    void onAdClicked(CallbackBinder adapter);

    void onAdFailedToLoad(CallbackBinder adapter, int errorCode);

    void onAdLoaded(CallbackBinder adapter);

    void onAdImpression(CallbackBinder adapter);
}
