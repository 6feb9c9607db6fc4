package app.core;

/** Stand-in for the ads SDK's ad state: a status whose change waiting threads are told of. */
public final class AdState {
    public int status;

    public synchronized void notifyChanged() {
        notifyAll();
    }
}
