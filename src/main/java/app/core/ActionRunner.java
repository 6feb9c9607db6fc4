package app.core;

/**
 * Runs a deferred action; kind 1 runs the wrapped Runnable. Posted through TaskRunnable2 kind 1 or
 * run directly as a dialog's confirm action.
 */
public final class ActionRunner implements Runnable {
    public final Object action;
    public final int kind;

    public ActionRunner(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    public static void action(ActionRunner runner) {
        if (runner.kind == 1) {
            ((Runnable) runner.action).run();
        }
    }

    @Override
    public void run() {
        action(this);
    }
}
