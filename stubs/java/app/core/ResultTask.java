package app.core;

/** Stand-in for the task that hands a successful result to its listener on the listener's handler. */
public final class ResultTask implements Runnable {
    public final Object owner;
    public final ResponseListener listener;
    public final Object result;
    public final int kind;

    public ResultTask(Object owner, ResponseListener listener, Object result, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onResult(result);
    }
}
