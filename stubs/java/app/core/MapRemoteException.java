package app.core;

/**
 * Stand-in for Google Maps' RuntimeRemoteException: a failed call to the remote map, unchecked.
 * (RemoteWrapperException is the same Play Services class under MapDelegate's name.)
 */
public final class MapRemoteException extends RuntimeException {
    public MapRemoteException(Throwable cause) {
        super(cause);
    }
}
