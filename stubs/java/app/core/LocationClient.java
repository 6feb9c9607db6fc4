package app.core;

import android.content.Context;

/** Stand-in for Play Services' fused location client connection; its service is a LocationServiceProxy. */
public final class LocationClient extends ServiceClient {
    public LocationClient(Context context) {
        super(context);
    }
}
