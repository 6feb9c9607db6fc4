package app.core;

/**
 * Stand-in for the stackless throwable that Guava's AbstractFuture keeps as the cause of its
 * shared failure.
 */
public final class FutureException extends Exception {

    // kind only selects this constructor in the bundled code.
    public FutureException(String message, int kind) {
        super(message);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
