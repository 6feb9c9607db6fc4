package app.core;

/** Stand-in for a task-completion listener that unregisters itself once the task is done. */
public interface TaskCompleteListener {
    void removeListener(CompletedTask listener);
}
