/*
 * Adapts either a plain Executor or an ExecutorService to BaseExecutorService, with the mode fixed
 * by the constructor used: 0 for an Executor, 1 for an ExecutorService. In mode 0 only execute
 * reaches the wrapped executor. isShutdown and isTerminated then report false, and
 * awaitTermination, shutdown and shutdownNow throw UnsupportedOperationException. In mode 1 each
 * call goes straight to the service.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorDelegate extends BaseExecutorService {
    public final Executor delegate;
    /**
     * Never changes after construction; mode 1 is set only by the ExecutorService constructor,
     * which is what makes the casts in the default branches hold.
     */
    public final int mode;

    public ExecutorDelegate(Executor executor) {
        this.mode = 0;
        this.delegate = executor;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).awaitTermination(timeout, timeUnit);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                this.delegate.execute(runnable);
                return;
            default:
                ((ExecutorService) this.delegate).execute(runnable);
                return;
        }
    }

    @Override
    public final boolean isShutdown() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return ((ExecutorService) this.delegate).isShutdown();
        }
    }

    @Override
    public final boolean isTerminated() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return ((ExecutorService) this.delegate).isTerminated();
        }
    }

    @Override
    public final void shutdown() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                ((ExecutorService) this.delegate).shutdown();
                return;
        }
    }

    @Override
    public final List<Runnable> shutdownNow() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                return ((ExecutorService) this.delegate).shutdownNow();
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return super.toString();
            default:
                // In mode 1 the service's own text is appended in brackets, as base text followed
                // by "[" and the service's toString and "]".
                return super.toString() + "[" + ((ExecutorService) this.delegate) + "]";
        }
    }

    public ExecutorDelegate(ExecutorService executorService) {
        this.mode = 1;
        // The getClass call throws NullPointerException for a null service, so mode 1 never wraps
        // null; the Executor constructor has no such check.
        executorService.getClass();
        this.delegate = executorService;
    }
}
