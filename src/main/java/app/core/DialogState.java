package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * A progress dialog shown over a context (held weakly) while work runs.
 */
public final class DialogState {
    public final WeakReference contextRef;
    public Object dialog;

    public final StationDetailsBuilder builder;
    public final Entry station;
    public final Object mapItem;

    public DialogState(Context context) {
        this.contextRef = new WeakReference(context);
        this.builder = null;
        this.station = null;
        this.mapItem = null;
    }

    /**
     * For a station whose details come from its own source: show loads them off the main thread
     * and then fills the details again.
     */
    public DialogState(StationDetailsBuilder builder, Entry station, Object mapItem) {
        this.contextRef = new WeakReference(null);
        this.builder = builder;
        this.station = station;
        this.mapItem = mapItem;
    }

    public void show(Context context) {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (station instanceof FlushableCollector) {
                        ((FlushableCollector) station).flush();
                    }
                } catch (Exception e) {
                    android.util.Log.w("DialogState", "loading details failed", e);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        builder.populate(station, (DetailsLayoutCallback) mapItem);
                    }
                });
            }
        }).start();
    }
}
