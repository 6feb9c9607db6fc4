package app.core;

/**
 * Delivers a background task's outcome; kind 1 delivers the error.
 */
public final class ResultPoster implements Runnable {
    public final BackgroundTask task;
    public final int kind;
    public final Object value;

    public ResultPoster(BackgroundTask task, int kind, Object value) {
        this.task = task;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 1) {
            task.deliver(new TaskResult(null, (Exception) value));
        } else {
            task.deliver(new TaskResult(value, null));
        }
    }
}
