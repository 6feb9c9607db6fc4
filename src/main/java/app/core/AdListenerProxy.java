/*
 * Forwards ad callbacks from the ListenerBinder base to up to two optional sinks: adListener for
 * general ad events, and rewardListener for reward errors and completion. Every callback and both
 * setters are synchronized on the proxy, so a dispatch made here cannot interleave with a listener
 * change made through a setter. A callback that arrives while its sink is null is dropped, not
 * queued, so events before the matching setter call are lost. onAdCompleted is the one callback
 * that reaches both sinks, adListener first.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerProxy extends ListenerBinder {
    /**
     * Target for general ad events; while null, those events are discarded.
     */
    public AdEventSink adListener;
    /**
     * Target for reward errors and the completion signal; while null, those events are discarded.
     */
    public RewardEventSink rewardListener;

    @Override
    public final synchronized void onAdError(zze error) {
        // Read once into a local so the null check and the call use the same reference.
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdError(error);
        }
    }

    @Override
    public final synchronized void onAdShown() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public final synchronized void onRewardFailed(int i, String str) {
        RewardEventSink listener = this.rewardListener;
        if (listener != null) {
            listener.onErrorMessage(i, str);
        }
    }

    @Override
    public final synchronized void onAdResult(AdResult result) {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdResult(result);
        }
    }

    @Override
    public final synchronized void onAdClosed() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /**
     * Custom content is accepted and discarded; neither sink is told about it.
     */
    @Override
    public final synchronized void onCustomContent(CustomAdContent content, String str) {
    }

    @Override
    public final synchronized void onRewardError(int i) {
        RewardEventSink listener = this.rewardListener;
        if (listener != null) {
            listener.onErrorCode(i);
        }
    }

    @Override
    public final synchronized void onRewardAdError(zze error) {
        RewardEventSink listener = this.rewardListener;
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public final synchronized void onAdMessage(String str) {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdMessage(str);
        }
    }

    @Override
    public final synchronized void onAdFailed(int i) {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdFailed(i);
        }
    }

    @Override
    public final synchronized void onAdDetails(AdDetails details) {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdDetails(details);
        }
    }

    /**
     * The AdEventHandler is stored in an AdEventSink field, so a handler must be such a sink;
     * passing null stops general event delivery.
     */
    public final synchronized void setAdListener(AdEventHandler handler) {
        this.adListener = handler;
    }

    @Override
    public final synchronized void setRewardListener(RewardEventSink listener) {
        this.rewardListener = listener;
    }

    @Override
    public final synchronized void onAppEvent(String str, String str2) {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAppEvent(str, str2);
        }
    }

    @Override
    public final synchronized void onAdLoaded() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final synchronized void onAdOpened() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final synchronized void onAdImpression() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final synchronized void onAdStarted() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdStarted();
        }
    }

    /**
     * Completion is the only event sent to both sinks; the reward sink learns of it after the
     * general sink has handled it.
     */
    @Override
    public final synchronized void onAdCompleted() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdCompleted();
        }
        RewardEventSink reward = this.rewardListener;
        if (reward != null) {
            reward.onCompleted();
        }
    }

    @Override
    public final synchronized void onAdPaused() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdPaused();
        }
    }

    @Override
    public final synchronized void onAdResumed() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdResumed();
        }
    }

    @Override
    public final synchronized void onAdLeftApplication() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        AdEventSink listener = this.adListener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
