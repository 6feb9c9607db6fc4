package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work that runs off the main thread (loadInBackground) and hands its outcome to deliverResult on
 * the main thread. cache is the owner's store the loader may keep results in.
 */
public abstract class AsyncLoader {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Object cache;

    public AsyncLoader(Object cache) {
        this.cache = cache;
    }

    public abstract Object loadInBackground() throws Exception;

    public abstract void deliverResult(LoaderResult result);

    public void start() {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                LoaderResult result;
                try {
                    result = new LoaderResult(loadInBackground(), null);
                } catch (Exception e) {
                    result = new LoaderResult(null, e);
                }
                final LoaderResult outcome = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        deliverResult(outcome);
                    }
                });
            }
        });
    }
}
