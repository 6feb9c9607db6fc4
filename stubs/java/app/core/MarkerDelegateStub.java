package app.core;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the Google Maps marker stub's asInterface: a binder as a MarkerDelegate. */
public final class MarkerDelegateStub {
    private MarkerDelegateStub() {
    }

    /** The local marker when the binder is one of this process, else a proxy; null for null. */
    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface local = binder.queryLocalInterface(MarkerDelegate.DESCRIPTOR);
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerProxy(binder);
    }
}
