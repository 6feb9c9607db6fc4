package app.core;

import android.os.Handler;

/** Stand-in for Volley's ExecutorDelivery: hands a request's outcome to it on the given handler's thread. */
public final class MainThreadDelivery {
    public final Handler handler;

    public MainThreadDelivery(Handler handler) {
        this.handler = handler;
    }

    public void postResponse(QueuedRequest request, Object response) {
        request.addMarker("post-response");
        handler.post(() -> request.deliverResponse(response));
    }

    public void postError(QueuedRequest request, Exception error) {
        request.addMarker("post-error");
        handler.post(() -> request.deliverError(error));
    }
}
