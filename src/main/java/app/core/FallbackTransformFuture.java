/*
 * A catching future that produces a replacement value from a failure. applyFallback receives the
 * fallback function as its input, applies it to the throwable and returns the result, and
 * setResult completes this future with that value through set.
 */
package app.core;

public final class FallbackTransformFuture
        extends CatchingFutureBase {
    public FallbackTransformFuture(ListenableFutureDelegate inputFuture, Class exceptionType,
                                   FallbackFunction fallback) {
        super(inputFuture, exceptionType, fallback);
    }

    @Override
    public final Object applyFallback(Object input, Throwable t) {
        FallbackFunction fallback = (FallbackFunction) input;
        return fallback.apply(t);
    }

    @Override
    public final void setResult(Object result) {
        set(result);
    }
}
