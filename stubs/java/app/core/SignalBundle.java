package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's classes the renamed code calls SignalBundle: a signal source (executor,
 * state, task, timeout and kind) and an ad loader over a loader task. No ad service runs here, so
 * each load ends at once with "no fill" (code 3) to the loader's listener.
 */
public final class SignalBundle {
    public final Executor executor;
    public final SignalsState state;
    public final SignalTask task;
    public final int timeout;
    public final int kind;
    public final AdLoaderTask loaderTask;
    public final Bundle settings;
    private boolean loading;

    public SignalBundle(Executor executor, SignalsState state, SignalTask task, int timeout, int kind) {
        this.executor = executor;
        this.state = state;
        this.task = task;
        this.timeout = timeout;
        this.kind = kind;
        this.loaderTask = null;
        this.settings = null;
    }

    public SignalBundle(AdLoaderTask loaderTask, Bundle settings) {
        this.executor = null;
        this.state = null;
        this.task = null;
        this.timeout = 0;
        this.kind = 0;
        this.loaderTask = loaderTask;
        this.settings = settings;
    }

    /** No ad was served, so no adapter answered. */
    public String getAdapterClassName() {
        return null;
    }

    public String getResponseId() {
        return null;
    }

    public synchronized boolean isLoading() {
        return loading;
    }

    public void loadAds(zzl request, int count) {
        synchronized (this) {
            loading = true;
        }
        zzbh listener = loaderTask.loaderContext.listenerHolder.listener.get();
        try {
            if (listener != null) {
                listener.zzf(new zze(3, "No ad service runs in this app.", "com.google.android.gms.ads", null, null));
            }
        } catch (RemoteException e) {
            AdLogger.logError("Ad listener failed.", e);
        } finally {
            synchronized (this) {
                loading = false;
            }
        }
    }
}
