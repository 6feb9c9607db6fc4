package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's listener of one ad's events as its mediation adapter reports them. */
public interface AdEventSink {
    void onAdError(zze error);

    void onAdShown();

    void onAdResult(AdResult result);

    void onAdClosed();

    void onAdMessage(String message);

    void onAdFailed(int code);

    void onAdDetails(AdDetails details);

    void onAppEvent(String name, String data);

    void onAdLoaded();

    void onAdOpened();

    void onAdImpression();

    void onAdStarted();

    void onAdCompleted();

    void onAdPaused();

    void onAdResumed();

    void onAdLeftApplication();

    void onAdClicked();
}
