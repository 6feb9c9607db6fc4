package app.core;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/** Stand-in for the ads SDK's loader of a custom-format ad: its listener and the ad once loaded. */
public final class CustomFormatAdLoader {
    public final NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener;
    public CustomFormatAdHolder loadedAd;

    public CustomFormatAdLoader(NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener) {
        this.listener = listener;
    }
}
