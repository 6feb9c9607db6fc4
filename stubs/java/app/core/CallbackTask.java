package app.core;

/** Stand-in for the ads library's callback task: runs the caller's runnable when its event comes. */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Runnable runnable;

    public CallbackTask(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (runnable != null) {
            runnable.run();
        }
    }
}
