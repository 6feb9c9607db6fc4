package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the ads SDK's remote open-measurement session of a native ad. */
public interface AdRequestParcel extends IInterface {
    void initialize() throws RemoteException;

    void setView(CallbackBinder view) throws RemoteException;

    boolean start() throws RemoteException;
}
