/*
 * Process-wide holder, created lazily on the first getInstance call. It keeps the application
 * context, a lazily created executor, a sorted string map, several settable holders and flags. The
 * constructor also replaces the default SSL socket factory for HttpsURLConnection with one from a
 * freshly initialised SSLContext.
 */
package app.core;

import android.content.Context;

import java.security.SecureRandom;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class NetworkSingleton {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    public static volatile NetworkSingleton instance;
    public final AdActionHost contextHolder;
    public ExecutorService executor = null;
    public final ReentrantLock lock = new ReentrantLock();
    public final AdActionHost readyHolder;
    public final ConcurrentSkipListMap entries;
    public final AdActionHost unitsHolder;
    public final AdActionHost sourceHolder;
    public final AdActionHost mapsFlag = new AdActionHost(Boolean.TRUE);
    public final AdActionHost featureFlag = new AdActionHost(Boolean.TRUE);
    public LanguageList languages = null;
    public static NetworkSingleton getInstance() {
        // The unsynchronised check avoids the lock once the instance exists. The inner check stops
        // two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (NetworkSingleton.class) {
                if (instance == null) {
                    instance = new NetworkSingleton();
                }
            }
        }

        return instance;
    }

    /**
     * Creates a cached thread pool under the lock on first use; later calls return that executor
     * until setExecutor replaces it.
     */
    public final ExecutorService getExecutor() {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.executor == null) {
                this.executor = Executors.newCachedThreadPool();
            }
            return this.executor;
        } finally {
            lock.unlock();
        }
    }

    public final void setContext(final Context c) {
        this.contextHolder.setTarget(c);
    }

    public final void setExecutor(ExecutorService service) {
        // Takes the same lock as getExecutor, so a replacement never interleaves with lazy
        // creation.
        ReentrantLock b = this.lock;
        b.lock();
        try {
            this.executor = service;
        } finally {
            b.unlock();
        }
    }

    public final void markReady() {
        this.readyHolder.setTarget(Boolean.TRUE);
    }

    public final void putEntry(final String s, final String s2) {
        // ConcurrentSkipListMap keeps keys sorted and rejects null keys or values with
        // NullPointerException.
        this.entries.put(s, s2);
    }

    public final void setStationSource(final StationSource source) {
        this.sourceHolder.setTarget(source);
    }

    public final void setLanguages(final LanguageList languages) {
        this.languages = languages;
    }

    public final void setUnitsLookup(final UnitsLookup b) {
        this.unitsHolder.setTarget(b);
    }

    public NetworkSingleton() {

        this.contextHolder = new AdActionHost(9);
        this.unitsHolder = new AdActionHost(9);
        this.sourceHolder = new AdActionHost(9);
        this.readyHolder = new AdActionHost(Boolean.FALSE);
        this.entries = new ConcurrentSkipListMap();
        try {
            // Any failure in this block is swallowed, leaving the platform's default factory in
            // place.
            final SSLContext sc = SSLContext.getInstance("SSL");

            // Null managers select the default key and trust managers.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        }catch (Exception ignored){}
    }
    public final Context getContext() {
        // Returns whatever setContext stored; GasStation4.getIcon reads it from here.
        final Context n = (Context) this.contextHolder.getTarget();
        return n;
    }
}
