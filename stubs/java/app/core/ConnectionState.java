package app.core;

/** Stand-in for the ads SDK's coarse network connection states. */
public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    SUSPENDED,
    DISCONNECTING,
    DISCONNECTED
}
