package app.core;

/**
 * Stand-in for Guava's InterruptibleTask: runs call() once for its future, hands the result or
 * failure to set/setException, and lets the future interrupt the running thread.
 */
public abstract class InterruptibleJob implements Runnable {
    private Thread runner;
    private boolean started;

    public abstract Object call() throws Exception;

    public abstract String pendingTaskToString();

    public abstract void set(Object result);

    public abstract void setException(Throwable failure);

    public abstract boolean isFutureDone();

    @Override
    public final void run() {
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
            runner = Thread.currentThread();
        }
        // A future cancelled before the task ran needs no result.
        boolean run = !isFutureDone();
        Object result = null;
        Throwable failure = null;
        try {
            if (run) {
                result = call();
            }
        } catch (Throwable t) {
            failure = t;
        } finally {
            synchronized (this) {
                runner = null;
            }
        }
        if (run) {
            if (failure == null) {
                set(result);
            } else {
                setException(failure);
            }
        }
    }

    public final void interrupt() {
        synchronized (this) {
            if (runner != null) {
                runner.interrupt();
            }
        }
    }

    @Override
    public final String toString() {
        String state;
        synchronized (this) {
            state = !started ? "not started" : runner != null ? "running=[" + runner.getName() + "]" : "done";
        }
        return state + ", " + pendingTaskToString();
    }
}
