package app.core;

import android.os.Process;

/** Stand-in for androidx.core's font-loading thread: a named thread that runs at the given process priority. */
public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable target, String name, int priority) {
        super(target, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        super.run();
    }
}
