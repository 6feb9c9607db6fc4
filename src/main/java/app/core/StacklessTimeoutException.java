/*
 * TimeoutException that never records a stack trace: fillInStackTrace stores an empty array
 * instead of walking the stack, so creating one stays cheap.
 */
package app.core;

import java.util.concurrent.TimeoutException;

public final class StacklessTimeoutException
        extends TimeoutException {
    public StacklessTimeoutException(String message) {
        super(message);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
