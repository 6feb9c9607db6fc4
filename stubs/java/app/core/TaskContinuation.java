package app.core;

/** Stand-in for Play Services' task continuation: maps a finished task to the next result. */
public interface TaskContinuation {
    Object handleTaskResult(AsyncResult task);
}
