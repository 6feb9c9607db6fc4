package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

/** Stand-in for the ads SDK's custom-event adapter: holds the banner view the custom event loaded. */
public final class CustomEventAdapter implements MediationBannerAdapter {
    public View a;
}
