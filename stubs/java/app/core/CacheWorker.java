package app.core;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Stand-in for Volley's CacheDispatcher thread. The cache keeps no responses, so every request
 * taken from the cache queue goes on to the network queue. Stops when quit is set and it is
 * interrupted.
 */
public final class CacheWorker extends Thread {
    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    public final RequestCache cache;
    public final MainThreadDelivery delivery;
    public volatile boolean quit;

    public CacheWorker(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue, RequestCache cache, MainThreadDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            try {
                QueuedRequest request = (QueuedRequest) cacheQueue.take();
                request.addMarker("cache-miss");
                networkQueue.put(request);
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
