package app.core;

/** Stand-in for the ads SDK's bundled Guava Futures: a future that already holds its value. */
public final class FutureHelpers {
    public static ListenableFutureDelegate immediate(Object value) {
        return MetricFactory.done(value);
    }
}
