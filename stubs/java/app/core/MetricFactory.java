package app.core;

import android.os.Parcel;

import java.io.InputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * Stand-in for Play services' safe-parcel writer and the ads SDK's future helpers. A safe parcel
 * is a block (header id, then its length) of fields, each an int header (length << 16 | id)
 * followed by the value, so a reader can skip fields it does not know.
 */
public final class MetricFactory {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    /** Opens a block; returns the position whose length finishHeader fills in. */
    public static int beginHeader(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void finishHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void endHeader(Parcel out, int start) {
        finishHeader(out, start);
    }

    public static void writeInt(Parcel out, int id, int value) {
        out.writeInt((4 << 16) | id);
        out.writeInt(value);
    }

    public static void writeLong(Parcel out, int id, long value) {
        out.writeInt((8 << 16) | id);
        out.writeLong(value);
    }

    public static void writeBoolean(Parcel out, int id, boolean value) {
        out.writeInt((4 << 16) | id);
        out.writeInt(value ? 1 : 0);
    }

    public static void writeString(Parcel out, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(out, id);
        out.writeString(value);
        finishHeader(out, start);
    }

    public static void writeByteArray(Parcel out, int id, byte[] value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(out, id);
        out.writeByteArray(value);
        finishHeader(out, start);
    }

    public static void writeStringArray(Parcel out, int id, String[] value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(out, id);
        out.writeStringArray(value);
        finishHeader(out, start);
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
    private static final class Future implements ListenableFutureDelegate {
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
