package app.core;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's signal tasks, one kind per signal: kind 4 answers the version
 * settings' JSON. The other kinds (built by the dagger graph) carry their parts and answer null.
 */
public final class SignalTask implements Callable {
    public final Object source;
    public final int kind;
    public final Object target;

    public SignalTask(Object source, int kind, Object target) {
        this.source = source;
        this.kind = kind;
        this.target = target;
    }

    public SignalTask(int kind, Object target) {
        this(null, kind, target);
    }

    @Override
    public Object call() {
        return kind == 4 ? ((VersionSettings) target).settings : null;
    }

    /** Runs the task for its effect. */
    public void trigger() {
        call();
    }
}
