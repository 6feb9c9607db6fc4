package app.core;

/** Stand-in for Play Services' client connection state: connected, or suspended with a cause. */
public final class ConnectionClient {
    public boolean connected;
    public int suspendCause;

    public void handleConnected() {
        connected = true;
    }

    public void setStatus(int cause) {
        connected = false;
        suspendCause = cause;
    }
}
