package app.core;

/** Stand-in for the measurement SDK's client: holds the remote service once it is bound. */
public final class RemoteConnection {
    public volatile IPlacesControllerBinder binder;
}
