package app.core;

import android.os.IInterface;

/** Stand-in for the remote measurement service interface that RemoteCallTask and RemoteCallTask2 call. */
public interface IPlacesControllerBinder extends IInterface {
}
