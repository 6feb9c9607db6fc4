package app.core;

/**
 * Stand-in for Play services' connection-failure listener. Its one call comes under two names in
 * the bundled code; an implementation overrides either, and the other passes to it.
 */
public interface ConnectionFailureListener extends ConnectionFailedCallback {
    default void onConnectionFailed(ConnectionStatus result) {
        onResult(result);
    }

    default void onResult(ConnectionStatus result) {
        onConnectionFailed(result);
    }
}
