package app.core;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the ads SDK's remote image of a native ad. */
public interface NativeImageProvider extends IInterface {
    CallbackBinder getDrawableBinder() throws RemoteException;

    Uri getUri() throws RemoteException;

    double getScale() throws RemoteException;

    void preloadImage() throws RemoteException;

    void finish() throws RemoteException;
}
