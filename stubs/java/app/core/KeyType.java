package app.core;

/** Stand-in for the ads SDK's ad format, the first part of a cached ad's key. */
public enum KeyType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN_AD
}
