package app.core;

/**
 * Runs TaskRunnable's work of the given kind for a target and argument when it is run (used as a
 * future's listener).
 */
public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public SwitchRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        new TaskRunnable(target, kind, argument).run();
    }
}
