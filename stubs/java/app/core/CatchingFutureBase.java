package app.core;

import java.util.concurrent.ExecutionException;

/**
 * Stand-in for Guava's AbstractCatchingFuture: when the input fails with exceptionType, the
 * result comes from the fallback; otherwise this future follows the input. run is expected
 * after the input completes.
 */
public abstract class CatchingFutureBase extends AbstractFutureBase implements Runnable {
    public ListenableFutureDelegate inputFuture;
    public Class exceptionType;
    public Object fallback;

    public CatchingFutureBase(ListenableFutureDelegate inputFuture, Class exceptionType, Object fallback) {
        inputFuture.getClass();
        exceptionType.getClass();
        fallback.getClass();
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    public abstract Object applyFallback(Object fallback, Throwable failure) throws Exception;

    public abstract void setResult(Object result);

    @Override
    public final void run() {
        ListenableFutureDelegate input = inputFuture;
        Class type = exceptionType;
        Object function = fallback;
        if (input == null || type == null || function == null || isCancelled()) {
            return;
        }
        inputFuture = null;
        Throwable failure = null;
        try {
            Preconditions.getDone(input);
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (Throwable t) {
            failure = t;
        }
        if (failure == null || !type.isInstance(failure)) {
            setFuture(input);
            return;
        }
        Object result;
        try {
            result = applyFallback(function, failure);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            exceptionType = null;
            fallback = null;
        }
        setResult(result);
    }

    @Override
    public void afterDone() {
        propagateCancellation(inputFuture);
        inputFuture = null;
        exceptionType = null;
        fallback = null;
    }

    @Override
    public String pendingToString() {
        ListenableFutureDelegate input = inputFuture;
        Class type = exceptionType;
        Object function = fallback;
        if (input != null && type != null && function != null) {
            return "inputFuture=[" + input + "], exceptionType=[" + type + "], fallback=[" + function + "]";
        }
        return super.pendingToString();
    }
}
