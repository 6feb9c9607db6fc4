/*
 * Binder stub for the marker click listener interface. Transaction 1 carries a marker binder,
 * which is wrapped and passed to the handler's listener, and the boolean answer is returned to the
 * caller as 1 or 0. Any other code returns false.
 */
package app.core;

import android.os.Parcel;

public abstract class MarkerClickListenerStub extends BinderStub {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 3);
    }

    @Override // app.core.BinderStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The marker binder is converted and the parcel finished before the listener runs.
        MarkerDelegate asInterface = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
        ParcelUtils2.finishParcel(parcel);
        MarkerClickHandler markerClickHandler = (MarkerClickHandler) this;
        RemoteLatLng remoteLatLng = new RemoteLatLng(asInterface);
        boolean onMarkerClick = markerClickHandler.listener.onMarkerClick(remoteLatLng);
        parcel2.writeNoException();
        parcel2.writeInt(onMarkerClick ? 1 : 0);
        return true;
    }
}
