package com.google.android.gms.ads;

/** Stand-in for the ads SDK's ad request: carries nothing, as no request leaves the device. */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
