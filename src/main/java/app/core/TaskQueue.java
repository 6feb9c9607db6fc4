package app.core;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * Runs a batch of tasks on an executor, all at once when parallel, else one after another; await
 * blocks until every task has ended. Without an executor the tasks run on the caller's thread.
 */
public final class TaskQueue {
    public ExecutorService executor = null;
    public boolean parallel = false;
    public final ArrayList tasks = new ArrayList();
    public final ArrayList futures = new ArrayList();

    public synchronized void add(Runnable task) {
        tasks.add(task);
    }

    public synchronized void start() {
        final ArrayList<Runnable> batch = new ArrayList<Runnable>(tasks);
        tasks.clear();
        if (executor == null) {
            for (Runnable task : batch) {
                task.run();
            }
        } else if (parallel) {
            for (Runnable task : batch) {
                futures.add(executor.submit(task));
            }
        } else {
            futures.add(executor.submit(new Runnable() {
                @Override
                public void run() {
                    for (Runnable task : batch) {
                        task.run();
                    }
                }
            }));
        }
    }

    /**
     * A task's failure stays with that task; the others are still awaited. An interrupt ends the
     * wait early and is kept on the thread.
     */
    public void await() {
        ArrayList<Future> pending;
        synchronized (this) {
            pending = new ArrayList<Future>(futures);
        }
        for (Future future : pending) {
            try {
                future.get();
            } catch (java.util.concurrent.ExecutionException | java.util.concurrent.CancellationException failed) {
            } catch (InterruptedException interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Drops the tasks not started and cancels those running. */
    public synchronized void clear() {
        tasks.clear();
        for (Object future : futures) {
            ((Future) future).cancel(true);
        }
        futures.clear();
    }
}
