package com.google.android.gms.ads.rewarded;

/** Stand-in for the ads SDK's reward description; no member is read in this app. */
public interface RewardItem {
}
