package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's listener of an ad's events, its failure and its end. */
public interface AdEventListener {
    void onEvent(AdEvent event);

    // Listeners that only want the events ignore failure and end.
    default void onFailed(zze error) {
    }

    default void onDone() {
    }
}
