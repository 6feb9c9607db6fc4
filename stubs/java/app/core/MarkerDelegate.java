package app.core;

import android.os.IInterface;

/** Stand-in for the Google Maps marker interface on the remote map (IMarkerDelegate). */
public interface MarkerDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";
}
