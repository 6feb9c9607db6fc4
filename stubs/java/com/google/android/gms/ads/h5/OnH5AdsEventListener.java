package com.google.android.gms.ads.h5;

/** Stand-in for the ads SDK's listener of HTML5 ad events. */
public interface OnH5AdsEventListener {
    void onH5AdsEvent(String event);
}
