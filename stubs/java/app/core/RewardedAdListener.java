package app.core;

/** Stand-in for the ads SDK's listener of a rewarded ad's open, close and video start. */
public interface RewardedAdListener {
    void onAdOpened();

    void onAdClosed();

    void onVideoStarted();
}
