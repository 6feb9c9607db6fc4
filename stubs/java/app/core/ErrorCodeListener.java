package app.core;

import android.os.RemoteException;

/** Stand-in for the ads SDK's listener of a failure code. */
public interface ErrorCodeListener {
    void onError(int errorCode) throws RemoteException;
}
