package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

/**
 * Binder interface with two calls. One reports permissions for an int and a string array. The
 * other registers a Room invalidation callback under a key and returns an int.
 */
public interface RemoteService extends IInterface {
    void reportPermissions(int i, String[] strArr) throws RemoteException;

    int registerListener(IMultiInstanceInvalidationCallback callback, String key);
}
