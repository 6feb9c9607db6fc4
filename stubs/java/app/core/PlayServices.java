package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Play Services' GoogleApiAvailability: it answers SUCCESS (0), available, so the
 * map types only the Google map has run GoogleMapDelegate on the remote-map stand-in
 * (RemoteMapFragment, RemoteGoogleMap); no error, so no resolution.
 */
public final class PlayServices {
    public static final PlayServices INSTANCE = new PlayServices();

    public int getErrorCode(Context context) {
        return 0;
    }

    /** The intent that would fix the error; none without an error. */
    public Intent getErrorResolution(int errorCode, Context context, String tag) {
        return null;
    }
}
