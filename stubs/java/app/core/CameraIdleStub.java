package app.core;

import android.os.Parcel;

/** Stand-in for the Google Maps binder that carries an OnCameraIdleListener to the map. */
public final class CameraIdleStub extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IOnCameraIdleListener";
    public final CameraIdleListener listener;

    public CameraIdleStub(CameraIdleListener listener) {
        super(DESCRIPTOR, 0);
        this.listener = listener;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        listener.onCameraIdle();
        reply.writeNoException();
        return true;
    }
}
