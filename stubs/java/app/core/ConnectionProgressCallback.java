package app.core;

/** Stand-in for Play Services' connection progress callback: told how binding the service went. */
public interface ConnectionProgressCallback {
    void handleResult(ConnectionStatus status);
}
