package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote rewarded ad (IRewardedAd). */
public interface RewardedAdStub extends IInterface {
}
