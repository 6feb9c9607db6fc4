package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every added request enters the cache queue first; one cache worker and four network workers
 * drain the two priority queues once start2 has run.
 */
public final class RequestQueue {
    public final ArrayList finishedListeners;
    public final MainThreadDelivery delivery;
    public final RequestCache cache;
    public final HashSet currentRequests;
    public CacheWorker cacheDispatcher;
    public final NetworkClient network;
    public final AtomicInteger sequenceGenerator;
    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    public final ArrayList requestFinishedListeners;
    public final NetworkWorker[] networkDispatchers;

    /**
     * Delivery posts through a Handler on the main looper, so results reach callbacks on the UI
     * thread. No worker threads exist until start2 is called.
     */
    public RequestQueue(RequestCache cache, NetworkClient network) {
        MainThreadDelivery mainThreadDelivery = new MainThreadDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.finishedListeners = new ArrayList();
        this.requestFinishedListeners = new ArrayList();
        this.cache = cache;
        this.network = network;
        this.networkDispatchers = new NetworkWorker[4];
        this.delivery = mainThreadDelivery;
    }

    /**
     * The request is registered under the currentRequests lock before it is queued. It goes to the
     * cache queue only; moving it to the network queue is left to the cache worker.
     */
    public final void add(QueuedRequest request) {
        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // incrementAndGet gives 1 to the first request. The number is set before the request
        // enters the priority queue.
        request.setSequence(this.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        dispatchQueuedEvent();

        this.cacheQueue.add(request);

    }

    public final void dispatchQueuedEvent() {

        synchronized (this.requestFinishedListeners) {
            for (Iterator iterator = this.requestFinishedListeners.iterator(); iterator.hasNext();) {
                ViewHelpers.ensureNull(iterator.next());
                throw null;
            }
        }
    }

    /**
     * Any running workers get quit set and are interrupted before being replaced, so a second call
     * does not leave two sets draining the queues. Old threads are not joined.
     */
    public final void start2() {
        CacheWorker dispatcher = this.cacheDispatcher;
        if (dispatcher != null) {
            dispatcher.quit = true;
            dispatcher.interrupt();
        }
        NetworkWorker[] dispatchers = this.networkDispatchers;
        // The bound 4 matches the array size set in the constructor.
        for (int i = 0; i < 4; i++) {
            NetworkWorker worker = dispatchers[i];
            if (worker != null) {
                worker.quit = true;
                worker.interrupt();
            }
        }
        dispatcher = new CacheWorker(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher = dispatcher;
        dispatcher.start();
        for (int i2 = 0; i2 < 4; i2++) {
            NetworkWorker worker = new NetworkWorker(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[i2] = worker;
            worker.start();
        }
    }
}
