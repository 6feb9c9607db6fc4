package app.core;

/** Stand-in for the ads SDK's listener of device orientation changes. */
public interface OrientationListener {
}
