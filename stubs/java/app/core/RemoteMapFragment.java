package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ViewGroup;

/**
 * Stand-in for Play Services' map fragment delegate (the IMapFragmentDelegate side): it owns one
 * stand-in map (RemoteGoogleMap). 4 answers the map's view, 10 saves no state, 12 hands the map
 * to a ready callback at once; the other lifecycle codes (2, 3, 5-9, 15, 16) need no work here.
 */
public final class RemoteMapFragment extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IMapFragmentDelegate";
    public final RemoteGoogleMap map;

    public RemoteMapFragment(Context context) {
        super(DESCRIPTOR, 0);
        this.map = new RemoteGoogleMap(context);
    }

    /** The proxy a MapHandle sends the fragment's calls through. */
    public static MapService newProxy(Context context) {
        return new MapService(new RemoteMapFragment(context), DESCRIPTOR) {
        };
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 4:
                // A view shown before is moved into the new frame.
                if (map.view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) map.view.getParent()).removeView(map.view);
                }
                reply.writeNoException();
                reply.writeStrongBinder(new ObjectWrapper(map.view));
                return true;
            case 10:
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 12: {
                final IBinder callback = data.readStrongBinder();
                final Parcel ready = Parcel.obtain();
                final Parcel answer = Parcel.obtain();
                try {
                    ready.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
                    ready.writeStrongBinder(map);
                    callback.transact(1, ready, answer, 0);
                    answer.readException();
                } finally {
                    ready.recycle();
                    answer.recycle();
                }
                break;
            }
            case 2: case 3: case 5: case 6: case 7: case 8: case 9: case 15: case 16:
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
