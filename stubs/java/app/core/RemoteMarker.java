package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for a marker of the remote Google map (the IMarkerDelegate side): keeps what the
 * marker shows. Codes as RemoteLatLng sends them: 1 remove, 3 set position, 4 position,
 * 16 same marker, 17 hash, 29 set tag, 30 tag. It does not implement MarkerDelegate, so the app
 * always talks to it through a MarkerProxy, as with a marker of another process.
 */
public final class RemoteMarker extends BinderStub {
    public final RemoteGoogleMap map;
    public final MarkerOptions options;
    public IBinder tag;

    public RemoteMarker(RemoteGoogleMap map, MarkerOptions options) {
        super(MarkerDelegate.DESCRIPTOR, 0);
        this.map = map;
        this.options = options;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                map.markers.remove(this);
                map.invalidate();
                break;
            case 3:
                options.position = (LatLng) ParcelUtils2.readParcelable(data, LatLng.CREATOR);
                map.invalidate();
                break;
            case 4:
                reply.writeNoException();
                ParcelUtils2.writeInput(reply, options.position);
                return true;
            case 16:
                reply.writeNoException();
                reply.writeInt(data.readStrongBinder() == this ? 1 : 0);
                return true;
            case 17:
                reply.writeNoException();
                reply.writeInt(System.identityHashCode(this));
                return true;
            case 29:
                tag = data.readStrongBinder();
                break;
            case 30:
                reply.writeNoException();
                reply.writeStrongBinder(tag);
                return true;
            default:
                return false;
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
