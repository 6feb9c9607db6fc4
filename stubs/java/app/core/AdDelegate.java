package app.core;

import com.google.android.gms.ads.internal.client.zza;

/** Stand-in for the ads SDK's rewarded-ad delegate of an adapter listener: the listeners its ad events go to. */
public class AdDelegate {
    public RewardListener rewardListener;
    public RewardedAdListener adListener;
    public zza clickListener;
    public Listener2 impressionListener;

    public void onAdOpened(CallbackBinder adapter) {
        adListener.onAdOpened();
    }
}
