package app.core;

import android.os.Parcel;

/** Stand-in for the Google Maps binder that carries a CancelableCallback to the map (1 finish, 2 cancel). */
public final class CancelableCallbackStub extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICancelableCallback";
    public final CancelableCallback callback;

    public CancelableCallbackStub(CancelableCallback callback) {
        super(DESCRIPTOR, 0);
        this.callback = callback;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            callback.onFinish();
        } else if (code == 2) {
            callback.onCancel();
        } else {
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
