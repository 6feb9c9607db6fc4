/*
 * Routes the inherited ad-manager methods to a SignalBundle. The constructor stores the listener
 * in a Context2 built from the unit parameters and a poster, wraps that in an AdLoaderTask, and
 * pairs the task with the load config's settings. Each override then delegates to the bundle.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zzbm;
import com.google.android.gms.ads.internal.client.zzl;

public final class ClientAdManager extends zzbm {
    public final SignalBundle signals;

    public ClientAdManager(Context context, AdClientComponent adRenderLoader, AdLoadConfig adSize, AdLoaderParams adUnitId, zzbh adListener) {
        // The poster comes from the component's provider, so adRenderLoader must be an
        // AdClientComponentImpl or this cast throws.
        Context2 httpImplementers = new Context2(adUnitId, (Poster) ((AdClientComponentImpl) adRenderLoader).posterProvider.get());
        ((AdListenerHolder) httpImplementers.listenerHolder).listener.set(adListener);
        AdLoaderTask loaderTask = new AdLoaderTask(adRenderLoader, context, httpImplementers, adSize);
        SignalBundle signalBundle = new SignalBundle(loaderTask, adSize.settings);
        signals = signalBundle;
    }

    /**
     * Every override is synchronized on this instance, so calls made through this manager never
     * reach the bundle at the same time.
     */
    @Override
    public final synchronized String zze() {
        return signals.getAdapterClassName();
    }

    @Override
    public final synchronized String zzf() {
        return signals.getResponseId();
    }

    @Override
    public final synchronized void zzg(zzl request) {
        // A single-request load is passed on as a load of one ad.
        signals.loadAds(request, 1);
    }

    @Override
    public final synchronized void zzh(zzl request, int maxAdsToRequest) {
        signals.loadAds(request, maxAdsToRequest);
    }

    @Override
    public final synchronized boolean zzi() {
        return signals.isLoading();
    }
}
