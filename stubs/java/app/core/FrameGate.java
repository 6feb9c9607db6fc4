package app.core;

/**
 * Stand-in for mapsforge's frame buffer swap lock: signalled when a frame is complete, rearmed once
 * the buffers have been swapped, so each completed frame is swapped in once.
 */
public final class FrameGate implements Gate {
    public final int kind;
    public boolean signaled;

    public FrameGate(int kind) {
        this.kind = kind;
    }

    /** A frame starts: until it completes, there is nothing new to swap in. */
    public synchronized void prepare() {
        signaled = false;
    }

    public synchronized void signal() {
        signaled = true;
    }

    public synchronized boolean isSignaled() {
        return signaled;
    }

    public synchronized void rearm() {
        signaled = false;
    }

    public synchronized void clear() {
        signaled = false;
    }
}
