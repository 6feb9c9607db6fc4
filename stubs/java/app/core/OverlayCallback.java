package app.core;

import com.google.android.gms.ads.internal.overlay.zzo;

/** Stand-in for the ads SDK's listener call that reports why an overlay closed. */
public final class OverlayCallback implements ResultCallback4 {
    public final int reason;
    public final int kind;

    public OverlayCallback(int reason, int kind) {
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public void onResult(Object listener) {
        ((zzo) listener).zzby(reason);
    }
}
