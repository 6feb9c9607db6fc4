package com.google.android.gms.ads.nativead;

/** Stand-in for the ads SDK's custom-format native ad and its load listener. */
public interface NativeCustomFormatAd {
    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }
}
