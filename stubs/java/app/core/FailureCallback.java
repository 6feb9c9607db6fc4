package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's listener call that reports a load failure's code. */
public final class FailureCallback implements ResultCallback4 {
    public final int kind;
    public final zze error;

    public FailureCallback(int kind, zze error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public void onResult(Object listener) throws RemoteException {
        ((ErrorCodeListener) listener).onError(error.zza);
    }
}
