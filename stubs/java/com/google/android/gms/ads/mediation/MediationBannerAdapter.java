package com.google.android.gms.ads.mediation;

/** Stand-in for the ads SDK's mediation banner adapter type. */
public interface MediationBannerAdapter {
}
