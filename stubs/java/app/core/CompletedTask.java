package app.core;

/** Stand-in for a completed task handed to a completion listener. */
public interface CompletedTask {
}
