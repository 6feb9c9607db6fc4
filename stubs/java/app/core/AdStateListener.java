package app.core;

/** Stand-in for the ads SDK's listener of an ad's state changes. */
public interface AdStateListener {
}
