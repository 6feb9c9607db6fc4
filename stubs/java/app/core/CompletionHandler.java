package app.core;

/** Stand-in for Play Services' task completion listener: told once the task has an outcome. */
public interface CompletionHandler {
    void onComplete(TaskResult task);
}
