/*
 * Wraps a loaded custom-format ad in a holder kept on the loader and passes that holder to the
 * loader's listener.
 */
package app.core;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class CustomFormatAdListener extends AdLoadedStub {

    public final CustomFormatAdLoader owner;

    public CustomFormatAdListener(final CustomFormatAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(final qs2 parcel) {
        CustomFormatAdLoader owner = this.owner;
        final NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener = owner.listener;
        CustomFormatAdHolder response;
        // Locking on the loader means the holder is created once. A later load reuses the existing
        // holder rather than wrapping the new parcel, and the listener is called outside the lock.
        synchronized (owner) {
            if (owner.loadedAd == null) {
                owner.loadedAd = new CustomFormatAdHolder(parcel);
            }
            response = owner.loadedAd;
        }
        listener.onCustomFormatAdLoaded(response);
    }
}
