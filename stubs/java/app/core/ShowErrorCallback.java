package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's listener call that reports a failure to show the ad. */
public final class ShowErrorCallback implements ResultCallback4 {
    public final int kind;
    public final zze error;

    public ShowErrorCallback(int kind, zze error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public void onResult(Object listener) {
        ((AdLifecycleListener) listener).onAdFailedToShow(error);
    }
}
