package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad listener: subclasses override the events they want. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
