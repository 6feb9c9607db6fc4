package app.core;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the Google Maps binder that carries an OnMapLongClickListener to the map. */
public final class MapLongClickStub extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnMapLongClickListener";
    public final MapLongClickListener listener;

    public MapLongClickStub(MapLongClickListener listener) {
        super(DESCRIPTOR, 0);
        this.listener = listener;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        listener.onMapLongClick((LatLng) ParcelUtils2.readParcelable(data, LatLng.CREATOR));
        reply.writeNoException();
        return true;
    }
}
