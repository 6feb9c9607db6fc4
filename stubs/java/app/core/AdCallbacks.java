package app.core;

import com.google.android.gms.ads.internal.client.zza;

/** Stand-in for the ads SDK's fixed ad-listener calls. */
public final class AdCallbacks {
    public static final ListenerAction AD_CLICKED = listener -> ((zza) listener).onAdClicked();
}
