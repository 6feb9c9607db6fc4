package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's listener told when a request's signals are ready. */
public interface SignalsListener {
    void onSignalsReady(zze error);
}
