package app.core;

/** Stand-in for the ads SDK's listener of network state changes. */
public interface NetworkListener {
}
