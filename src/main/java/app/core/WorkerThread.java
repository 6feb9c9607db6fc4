/*
 * Base thread that waits for work and calls doWork in a loop until it is cancelled or interrupted.
 * Subclasses supply the priority settings, the pending-work test and the work itself. Since the
 * loop waits on the thread's own monitor, a caller wakes it by notifying on that monitor or by
 * interrupting it.
 */
package app.core;

public abstract class WorkerThread extends Thread {

    public boolean cancelled;
    public boolean drainPending;

    public abstract ThreadPriority getSettings();

    public abstract boolean hasPendingWork();

    public abstract void doWork() throws InterruptedException;

    public void onFinish() {}

    public final synchronized void cancel() {
        cancelled = true;
        interrupt();
    }

    @Override
    public final void interrupt() {
        synchronized (this) {
            super.interrupt();
        }
    }

    @Override
    public final void run() {
        setName(getClass().getSimpleName());
        setPriority(getSettings().priority);

        // once cancelled, pending work is still drained when drainPending is set
        while (!cancelled && !isInterrupted() || (drainPending && hasPendingWork())) {

            synchronized (this) {
                while (!cancelled && !isInterrupted() && !hasPendingWork()) {
                    try {
                        wait();

                    } catch (InterruptedException e) {
                        // Catching InterruptedException clears the flag; setting it again lets the
                        // loop conditions see the interruption and stop waiting.
                        interrupt();
                    }
                }
            }

            // Checked again after waking, because the wait also ends on cancel or interrupt when
            // there is nothing to do.
            if ((cancelled || isInterrupted()) && (!drainPending || !hasPendingWork())) {
                break;
            }

            try {
                doWork();

            } catch (InterruptedException e) {

                // Sets the flag again so the outer loop stops, unless drainPending with pending
                // work keeps it going.
                interrupt();
            }
        }

        // Runs once on the worker thread after the loop ends, whether by break or by the loop
        // condition.
        onFinish();
    }
}
