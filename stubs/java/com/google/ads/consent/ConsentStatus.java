package com.google.ads.consent;

/** Stand-in for the consent SDK's consent status: the three states a user's ad consent can be in. */
public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
