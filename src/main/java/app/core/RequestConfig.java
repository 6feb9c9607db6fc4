/*
 * Final fields set once in the constructor; client holds the RequestStore, store holds the
 * RequestScheduler and handler holds the RequestMonitor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class RequestConfig {
    public final Executor executor;
    public final RequestStore client;
    public final RequestScheduler store;
    public final RequestMonitor handler;

    public RequestConfig(Executor executor, RequestStore client, RequestScheduler store, RequestMonitor handler) {
        this.executor = executor;
        this.client = client;
        this.store = store;
        this.handler = handler;
    }
}
