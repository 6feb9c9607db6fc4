package app.core;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/** Stand-in for the ads SDK's public custom-format ad over its remote ad. */
public final class CustomFormatAdHolder implements NativeCustomFormatAd {
    public final qs2 ad;

    public CustomFormatAdHolder(qs2 ad) {
        this.ad = ad;
    }
}
