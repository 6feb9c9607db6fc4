package app.core;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallback extends IInterface {

    void onMessage(String message);

    void onAdLoaded(zze parcel);

    void onDismiss();

    // The rewarded adapter listener (AdCallbackWrapper) reports loads under this name too; the rtb
    // callback gets no such calls.
    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(int errorCode) {
    }
}
