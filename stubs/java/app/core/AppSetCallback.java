package app.core;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' app set id callback binder: the reply's status completes the task. */
public final class AppSetCallback extends BinderBase {
    public final CompletionSource source;

    public AppSetCallback(CompletionSource source) {
        super("com.google.android.gms.appset.internal.IAppSetIdCallback");
        this.source = source;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
        TaskResults.setResultOrException(status, null, source);
        return true;
    }
}
