package app.core;

import android.os.Parcel;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Stand-in for the ads SDK's safe-parcel writing (the format is SafeParcelWriter's, under the name
 * these parcelables use) and its future helpers.
 */
public final class MetricFactory extends SafeParcelWriter {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static void endHeader(Parcel out, int start) {
        SafeParcelWriter.finishHeader(out, start);
    }

    /** A future that already holds the stream. */
    public static ListenableFutureDelegate fromStream(InputStream stream) {
        return done(stream);
    }

    /** A future that already holds the value. */
    static ListenableFutureDelegate done(Object value) {
        Future future = new Future();
        future.delegate.set(value);
        return future;
    }

    /** A future that already holds the item (ItemHolder keeps its one item this way). */
    public static ListenableFutureDelegate wrap(Object item) {
        Future future = new Future();
        future.delegate.set(item);
        return future;
    }

    /** Runs the task in the background; the future completes with its result or failure. */
    public static ListenableFutureDelegate submit(Callable task) {
        Future future = new Future();
        BACKGROUND.execute(() -> {
            try {
                future.delegate.set(task.call());
            } catch (Throwable e) {
                future.delegate.setException(e);
            }
        });
        return future;
    }

    /** A completable future under the app.core future type. */
    static final class Future implements ListenableFutureDelegate {
        final ResolvableFuture<Object> delegate = ResolvableFuture.create();

        @Override
        public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
            delegate.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return delegate.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        @Override
        public boolean isDone() {
            return delegate.isDone();
        }

        @Override
        public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
            return delegate.get();
        }

        @Override
        public Object get(long timeout, java.util.concurrent.TimeUnit unit)
                throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
            return delegate.get(timeout, unit);
        }
    }
}
