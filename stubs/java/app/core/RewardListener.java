package app.core;

/** Stand-in for the ads SDK's listener of a rewarded ad: video end, reward, close. */
public interface RewardListener {
    void onVideoCompleted();

    void onRewarded(RewardBalance reward);

    void onAdClosed();
}
