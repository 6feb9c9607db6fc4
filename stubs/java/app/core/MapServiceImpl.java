package app.core;

import android.os.IBinder;

/** Stand-in for Google Maps' IGoogleMapDelegate proxy: calls to the remote map (MapDelegate sends them). */
public final class MapServiceImpl extends MapService {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public MapServiceImpl(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
