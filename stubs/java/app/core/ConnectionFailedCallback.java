package app.core;

/** Stand-in for Play services' client connection-failure listener. */
public interface ConnectionFailedCallback {
}
