package app.core;

import java.util.concurrent.Executor;

/** Stand-in for Play Services' completion listener entry: on completion the listener runs on its executor. */
public final class CompletionListener implements Runnable {
    public final Executor executor;
    public final Runnable listener;

    public CompletionListener(Executor executor, Runnable listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void run() {
        executor.execute(listener);
    }
}
