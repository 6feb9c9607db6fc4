package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's listener call that hands an ad error on to an AdEventListener. */
public final class ErrorAction implements ListenerAction {
    public final int kind;
    public final zze error;

    public ErrorAction(int kind, zze error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public void run(Object listener) {
        ((AdEventListener) listener).onFailed(error);
    }
}
