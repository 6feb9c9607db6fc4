package app.core;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Stand-in for Volley's NetworkDispatcher thread: performs each request from the network queue and
 * posts its response or error. Stops when quit is set and it is interrupted.
 */
public final class NetworkWorker extends Thread {
    public final PriorityBlockingQueue networkQueue;
    public final NetworkClient network;
    public final RequestCache cache;
    public final MainThreadDelivery delivery;
    public volatile boolean quit;

    public NetworkWorker(PriorityBlockingQueue networkQueue, NetworkClient network, RequestCache cache, MainThreadDelivery delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            QueuedRequest request;
            try {
                request = (QueuedRequest) networkQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
                continue;
            }
            try {
                request.addMarker("network-queue-take");
                delivery.postResponse(request, network.performRequest(request));
            } catch (Exception e) {
                delivery.postError(request, e);
            }
        }
    }
}
