/*
 * A thread named "GmsDynamite" that drops to priority 19, the lowest Android allows, then blocks
 * on its own monitor until interrupted, doing no other work.
 */
package app.core;

import android.os.Process;

public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
    }

    @Override
    public final void run() {
        Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // The wait repeats, so a notify or a spurious wakeup doesn't end the thread.
                while (true) {
                    this.wait();
                }
            } catch (InterruptedException e) {
                // an interrupt ends the thread
            }
        }
    }
}
