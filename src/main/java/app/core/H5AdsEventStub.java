/*
 * Binder stub for the H5 ads event listener interface: onTransact decodes incoming calls and hands
 * each event to the wrapped OnH5AdsEventListener through onResult.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;

public final class H5AdsEventStub extends BinderBase implements ResultCallback2 {
    public final OnH5AdsEventListener listener;

    public H5AdsEventStub(OnH5AdsEventListener onH5AdsEventListener) {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        this.listener = onH5AdsEventListener;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2) {
        // Only code 1 is handled: it reads one string, checks no data remains, delivers it and
        // writes a no-exception reply; other codes return false.
        switch (code) {
            case 1:
                String event = parcel.readString();
                ParcelUtils.enforceNoDataAvail(parcel);
                onResult(event);
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onResult(String str) {
        listener.onH5AdsEvent(str);
    }
}
