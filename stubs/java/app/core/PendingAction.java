package app.core;

/** Stand-in for the map SDK's deferred lifecycle action, run once the delegate exists. */
public interface PendingAction {
    void run();
}
