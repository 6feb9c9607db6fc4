package app.core;

/**
 * Stand-in for Play Services' TaskCompletionSource: completes once, with a result or an exception;
 * a second completion is an error.
 */
public final class CompletionSource {
    public boolean complete;
    public Object result;
    public Exception exception;
    // The task that listeners wait on; it is told of the completion.
    public final TaskImpl task = new TaskImpl(this);

    public synchronized void setResult(Object value) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        result = value;
        task.notifyIfComplete();
    }

    public synchronized void setException(Exception e) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        exception = e;
        task.notifyIfComplete();
    }
}
