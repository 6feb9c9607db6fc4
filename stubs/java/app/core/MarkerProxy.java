package app.core;

import android.os.IBinder;

/** Stand-in for the Google Maps marker proxy: marker calls to a marker of the remote map. */
public final class MarkerProxy extends MapService implements MarkerDelegate {
    public MarkerProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
