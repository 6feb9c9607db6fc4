package app.core;

import java.util.concurrent.Executor;

/**
 * Groups the executor, client, store and handler; the fields are final and nothing checks them for
 * null.
 */
public final class RequestConfig {
    public final Executor executor;
    public final ApiClient client;
    public final ResponseStore store;
    public final MessageHandler handler;

    public RequestConfig(Executor executor, ApiClient client, ResponseStore store, MessageHandler handler) {
        this.executor = executor;
        this.client = client;
        this.store = store;
        this.handler = handler;
    }
}
