package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in for Google Maps' CameraUpdateFactory: camera moves made by the map service's factory. */
public final class CameraUpdates {
    /** Set once the map service is initialized (FragmentDelegate.initialize). */
    public static MapService factory;

    private CameraUpdates() {
    }

    /** Shows the box, keeping the given margin in pixels. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        GeoUtils.checkInitialized(factory, "CameraUpdateFactory is not initialized");
        try {
            final Parcel data = factory.obtainParcel();
            ParcelUtils2.writeValue(data, bounds);
            data.writeInt(padding);
            final Parcel reply = factory.transact(data, 10);
            final CameraUpdate update = new CameraUpdate(ObjectWrapper.asInterface(reply.readStrongBinder()));
            reply.recycle();
            return update;
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }
}
