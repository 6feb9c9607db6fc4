package app.core;

import com.google.android.gms.ads.internal.client.zzbh;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the ads SDK's holder of a loader's remote ad listener. */
public final class AdListenerHolder {
    public final AtomicReference<zzbh> listener = new AtomicReference<>();
}
