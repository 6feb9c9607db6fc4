package app.core;

import android.os.IInterface;

/** Stand-in for Play Services' IFusedLocationProviderCallback: the location service answers through it. */
public interface LocationProviderCallback extends IInterface {
}
