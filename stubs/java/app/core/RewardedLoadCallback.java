package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote load callback of a bidding (rtb) rewarded ad. */
public interface RewardedLoadCallback extends IInterface {
}
