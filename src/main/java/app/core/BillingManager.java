package app.core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Talks to the store's billing client: connects once, runs the requests (BillingRequest,
 * ProductDetailsRequest) in turn once connected, and keeps the purchases the store last reported.
 */
public final class BillingManager {
    public static volatile BillingManager instance;
    public final BillingConnectionThread connection;
    public final BillingListener listener;
    public final String publicKey;
    public final List purchases = Collections.synchronizedList(new ArrayList());
    private final List pending = new ArrayList();

    public BillingManager(Context context, String base64key, BillingListener listener) {
        this.listener = listener;
        this.publicKey = base64key;
        this.connection = new BillingConnectionThread(context);
        try {
            // Once set up, TaskRunnable2 kind 12 queries the purchases and runs what waited.
            connection.startConnection(new TaskRunnable2(12, this));
        } catch (Exception e) {
            Log.e("BillingManager", "startConnection", e);
            AlwaysOpen.execute(new TaskRunnable2(11, listener));
        }
    }

    public static ArrayList snapshot(List list) {
        synchronized (list) {
            return new ArrayList(list);
        }
    }

    public static List extractPurchases(List list) {
        return snapshot(list);
    }

    /** Runs the request now when connected, else once the connection is set up. */
    public final void enqueue(Runnable request) {
        synchronized (pending) {
            if (!connection.isReady()) {
                pending.add(request);
                return;
            }
        }
        AlwaysOpen.execute(request);
    }

    /** The connection is set up: runs this request, then those that waited for it. */
    public final void executeRequest(Runnable request) {
        ArrayList waiting;
        synchronized (pending) {
            waiting = new ArrayList(pending);
            pending.clear();
        }
        request.run();
        for (Object next : waiting) {
            ((Runnable) next).run();
        }
    }

    /** The store's purchases replace the known ones (also those kept in prefs); then listeners count them. */
    public final void processPurchases(BillingResult result, List list) {
        synchronized (purchases) {
            purchases.clear();
            purchases.addAll(list);
        }
        GoogleBillingProvider provider = GoogleBillingProvider.instance;
        if (provider != null) {
            synchronized (provider.purchases) {
                provider.purchases.clear();
                provider.purchases.addAll(list);
            }
            try {
                provider.savePurchases(null);
            } catch (Exception e) {
                Log.e("BillingManager", "savePurchases", e);
            }
        }
        listener.onResult(new LoaderResult(snapshot(purchases), null));
    }
}
