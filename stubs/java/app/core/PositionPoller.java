package app.core;

import com.google.android.gms.ads.internal.util.zzs;

/** Stand-in for the ads SDK's poller of a playing video's position: every 250 ms it reports a time update until cancelled. */
public final class PositionPoller implements Runnable {
    public final PlayerView view;
    public volatile boolean cancelled;

    public PositionPoller(PlayerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (!cancelled) {
            view.dispatchEvent("timeupdate");
            zzs.zza.postDelayed(this, 250L);
        }
    }
}
