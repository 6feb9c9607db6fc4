package app.core;

import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.internal.zzb;

/** Stand-in for the ads SDK's WebView client of an ad view: the listeners an attached controller hands it. */
public class AdViewClient extends WebViewClient {
    public SignalCallback signalCallback;
    public zza clickListener;
    public ViewDelegate viewDelegate;
    public zzz overlayCallback;
    public boolean enabled;
    public AdVisibility visibility;

    /** The SDK's client takes every handler of the ad's page; here it keeps the ones an ad view's events reach. */
    public void configure(zza clickListener, InteractionHandler interactionHandler, ViewDelegate viewDelegate,
            ExitHandler exitHandler, zzz overlayCallback, boolean enabled, AdVisibility visibility, zzb clickHandler,
            Action action, ExtraMarker adFormat, RequestPolicy requestPolicy, ResponseCache responseCache,
            SignalReporter reporter, Poster poster, Object unused1, EventBus eventBus, Object unused2,
            Object unused3, Registry registry) {
        this.clickListener = clickListener;
        this.viewDelegate = viewDelegate;
        this.overlayCallback = overlayCallback;
        this.enabled = enabled;
        this.visibility = visibility;
    }
}
