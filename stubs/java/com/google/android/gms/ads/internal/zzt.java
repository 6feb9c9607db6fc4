package com.google.android.gms.ads.internal;

import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import app.core.ConnectionCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the ads SDK's internal registry: its error reporter (problems are logged, nothing is sent), its background thread and its app-state tracker. */
public final class zzt {
    private static final zzt INSTANCE = new zzt();

    public static zzt zzo() {
        return INSTANCE;
    }

    /** The same reporter under the name the native-ad configuration factory calls. */
    public static zzt zzp() {
        return INSTANCE;
    }

    public void g(String where, Throwable error) {
        Log.w("Ads", where, error);
    }

    public void h(String where, Throwable error) {
        Log.w("Ads", where, error);
    }

    public void reportError(String where, Throwable error) {
        Log.w("Ads", where, error);
    }

    private static final AdThread THREAD = new AdThread();
    private static final AppStateTracker TRACKER = new AppStateTracker();

    public static AdThread zzt() {
        return THREAD;
    }

    public static AppStateTracker zzb() {
        return TRACKER;
    }

    /** The SDK's background thread, started on first use: service clients call back on its looper. */
    public static final class AdThread {
        private HandlerThread thread;

        public synchronized Looper zzb() {
            if (thread == null) {
                thread = new HandlerThread("AdsBackground");
                thread.start();
            }
            return thread.getLooper();
        }
    }

    /** The SDK's tracker of the app going to the background and back: the callbacks it tells. */
    public static final class AppStateTracker {
        public final List callbacks = new CopyOnWriteArrayList();

        public void addCallback(ConnectionCallback callback) {
            callbacks.add(callback);
        }
    }
}
