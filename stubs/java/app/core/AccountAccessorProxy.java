package app.core;

import android.os.IBinder;

/** Stand-in for the client proxy of Play Services' IAccountAccessor: wraps the remote binder. */
public final class AccountAccessorProxy implements AccountAccessor {
    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    // Two proxies stand for the same accessor when they wrap the same binder.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof AccountAccessorProxy && ((AccountAccessorProxy) obj).remote.equals(remote);
    }

    @Override
    public int hashCode() {
        return remote.hashCode();
    }
}
