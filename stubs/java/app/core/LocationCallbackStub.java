package app.core;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' last-location callback binder: the reply (status, location) completes the task. */
public final class LocationCallbackStub extends BinderBase {
    public final CompletionSource source;

    public LocationCallbackStub(CompletionSource source) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.source = source;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
        Location location = (Location) ParcelUtils.readParcelable(data, Location.CREATOR);
        TaskResults.setResultOrException(status, location, source);
        return true;
    }
}
