package app.core;

/** Stand-in for the ads SDK's call made on each listener of a listener set. */
public interface ListenerAction {
    void run(Object listener) throws Exception;
}
