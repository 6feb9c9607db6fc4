package app.core;

/**
 * The outcome of a background task: its result, or the error it failed with.
 */
public final class TaskResult {
    public final Object result;
    public final Exception error;
    public boolean canceled;

    public TaskResult(Object result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean isSuccessful() {
        return !canceled && error == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return error;
    }
}
