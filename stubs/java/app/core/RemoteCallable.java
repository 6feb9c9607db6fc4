package app.core;

import android.os.RemoteException;

/** Stand-in for Play Services' remote call: the body of an API call, run on the connected client; it completes the task. */
public interface RemoteCallable {
    void call(ApiClient client, Object taskSource) throws RemoteException;
}
