package app.core;

/** Stand-in for the listener a fused-location callback runs when the service says it is done with it. */
public interface CleanupListener {
    void onCleanup();
}
