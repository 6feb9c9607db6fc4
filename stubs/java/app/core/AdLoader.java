package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzce;

/** Stand-in for the ads SDK's client API broker task: the three ways to make a remote ads object (no-ads stub, client API, ads module). */
public abstract class AdLoader {
    public abstract Object createStub();

    public abstract Object createFromRemote(zzce clientApi) throws RemoteException;

    public abstract Object createFromPackage();
}
