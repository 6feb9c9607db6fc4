package app.core;

/** Stand-in for the task that hands a failure status to its listener on the listener's handler. */
public final class StatusTask implements Runnable {
    public final Object owner;
    public final ResponseListener listener;
    public final int statusCode;
    public final int errorKind;
    public final int kind;

    public StatusTask(Object owner, ResponseListener listener, int statusCode, int errorKind, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.statusCode = statusCode;
        this.errorKind = errorKind;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onFailure(statusCode);
    }
}
