package app.core;

/** Stand-in for the ads SDK's listener of its video player; the player view is one. */
public interface PlayerListener {
}
