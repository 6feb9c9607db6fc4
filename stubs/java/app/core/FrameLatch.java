package app.core;

/** Stand-in for mapsforge's frame buffer swap lock in its simple form: signalled on a complete frame, rearmed by the swap. */
public final class FrameLatch implements Gate {
    public boolean signaled;

    public synchronized void prepare() {
        signaled = false;
    }

    public synchronized void signal() {
        signaled = true;
    }

    public synchronized void rearm() {
        signaled = false;
    }
}
