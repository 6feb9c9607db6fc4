package app.core;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;

/**
 * Stand-in for Guava's AbstractListeningExecutorService: submit and invoke come from
 * AbstractExecutorService on top of the subclass's execute and lifecycle methods; a submitted
 * Callable's future can be listened to.
 */
public abstract class BaseExecutorService extends AbstractExecutorService {
    @Override
    public ListenableFutureDelegate submit(Callable task) {
        PendingFutureTask future = new PendingFutureTask(task);
        execute(future);
        return future;
    }
}
