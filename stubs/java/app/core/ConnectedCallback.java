package app.core;

/** Stand-in for Play services' client connection callbacks. */
public interface ConnectedCallback {
}
