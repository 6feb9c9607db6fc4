package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for Play Services' camera update factory (ICameraUpdateFactoryDelegate): each call
 * answers a wrapped Move that the stand-in map (RemoteGoogleMap) applies. Codes: 8 new target,
 * 9 new target and zoom, 10 bounds with padding.
 */
public final class RemoteCameraUpdateFactory extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate";

    /** One camera move: a target (null = keep), a zoom (NaN = keep) or a box to show. */
    public static final class Move {
        public LatLng target;
        public float zoom = Float.NaN;
        public LatLngBounds bounds;
        public int padding;
    }

    public RemoteCameraUpdateFactory() {
        super(DESCRIPTOR, 0);
    }

    /** The proxy CameraUpdates sends its calls through. */
    public static MapService newProxy() {
        final IBinder binder = new RemoteCameraUpdateFactory();
        return new MapService(binder, DESCRIPTOR) {
        };
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        final Move move = new Move();
        if (code == 8 || code == 9) {
            move.target = (LatLng) ParcelUtils2.readParcelable(data, LatLng.CREATOR);
            if (code == 9) {
                move.zoom = data.readFloat();
            }
        } else if (code == 10) {
            move.bounds = (LatLngBounds) ParcelUtils2.readParcelable(data, LatLngBounds.CREATOR);
            move.padding = data.readInt();
        } else {
            return false;
        }
        reply.writeNoException();
        reply.writeStrongBinder(new ObjectWrapper(move));
        return true;
    }
}
