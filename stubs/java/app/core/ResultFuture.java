package app.core;

import androidx.concurrent.futures.AbstractResolvableFuture;

/** Stand-in for a task-backed future: concurrent-futures' resolvable future under the names MultiHandler calls. */
public final class ResultFuture extends AbstractResolvableFuture<Object> {
    public boolean complete(Object value) {
        return set(value);
    }

    public boolean fail(Exception exception) {
        return setException(exception);
    }
}
