package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's local mediation-adapter listener (the IMediationAdapterListener side that receives): the ad and reward events an adapter reports. */
public abstract class ListenerBinder implements AdEventSink {
    public abstract void onRewardFailed(int code, String message);

    public abstract void onCustomContent(CustomAdContent content, String name);

    public abstract void onRewardError(int code);

    public abstract void onRewardAdError(zze error);

    public abstract void setRewardListener(RewardEventSink listener);
}
