package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' queued API call: what the API manager runs on a connected client. */
public abstract class ApiCall {
    public final int type;

    public ApiCall(int type) {
        this.type = type;
    }

    public abstract boolean shouldAutoResolve(ClientConnection connection);

    public abstract ApiFeature[] getFeatures(ClientConnection connection);

    public abstract void onFailure(Status status);

    public abstract void onException(RuntimeException exception);

    public abstract void run(ClientConnection connection) throws DeadObjectException;

    public abstract void register(CallTracker tracker, boolean flag);

    /** A binder failure becomes a status with the remote-exception code (19). */
    public static Status statusFrom(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null);
    }
}
