/*
 * Holds five timing and counter values, each guarded by its own lock object. Accessors take the
 * matching lock; those for timestamp0, currentElapsed and totalElapsed also hold the instance
 * monitor, while the counter pair does not.
 */
package app.core;

public final class TimingState {
    public long timestamp0 = 0;    public final Object timestamp0Lock = new Object();

    public int counter = 0;    public final Object counterLock = new Object();

    public long lastMillis = 0;    public final Object lastMillisLock = new Object();

    public long totalElapsed = 0;    public final Object totalElapsedLock = new Object();

    public long currentElapsed = 0;    public final Object currentElapsedLock = new Object();

    /**
     * Holding both the instance monitor and the field lock serializes this with every other
     * synchronized accessor, not just with timestamp0 readers.
     */
    public final synchronized void setTimestamp0(long value) {
        synchronized (this.timestamp0Lock) {
            this.timestamp0 = value;
        }
    }

    /**
     * Takes only counterLock, so it never waits on the instance monitor held by the other
     * accessors.
     */
    public final void setCounter(int value) {
        synchronized (this.counterLock) {
            this.counter = value;
        }
    }

    public final int getCounter() {
        synchronized (this.counterLock) {
            return this.counter;
        }
    }

    public final synchronized long getTimestamp0() {
        long j;
        synchronized (this.timestamp0Lock) {
            j = this.timestamp0;
        }
        return j;
    }

    public final synchronized long getCurrentElapsed() {
        long j;
        synchronized (this.currentElapsedLock) {
            j = this.currentElapsed;
        }
        return j;
    }

    public final synchronized long getTotalElapsed() {
        long j;
        synchronized (this.totalElapsedLock) {
            j = this.totalElapsed;
        }
        return j;
    }
}
