package app.core;

/**
 * A dispatch that was scheduled once: scheduled stays true until it has run (under lock).
 */
public final class PendingDispatch {
    public final Object lock = new Object();
    public final Dispatchable target;
    public boolean scheduled;

    public PendingDispatch(Dispatchable target) {
        this.target = target;
    }
}
