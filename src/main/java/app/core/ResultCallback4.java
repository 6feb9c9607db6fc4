/*
 * Callback taking an untyped result. Implementations may throw RemoteException.
 */
package app.core;

import android.os.RemoteException;

public interface ResultCallback4 {
    void onResult(Object obj) throws RemoteException;
}
