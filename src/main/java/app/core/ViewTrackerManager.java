/*
 * Keeps one ViewInfo per tracked view in a WeakHashMap keyed by the view, so an entry goes away
 * once its view is otherwise unreachable. trackView creates and registers the ViewInfo on first
 * use and on every call resets its timer duration, taking it from a flag when both the settings
 * and a feature flag allow it and from the default otherwise. Ad events are passed to the listener
 * set through forEachListener.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewTrackerManager extends ForwardingSetBase implements AdEventListener {
    public final WeakHashMap viewInfoMap = new WeakHashMap(1);
    public final Context context;
    public final AdSettings settings;

    public ViewTrackerManager(Context context, Set set, AdSettings adSettings) {
        super(set);
        this.context = context;
        this.settings = adSettings;
    }

    public final synchronized void trackView(View view) {
        ViewInfo viewInfo = (ViewInfo) this.viewInfoMap.get(view);
        // Only the first call for a view creates its ViewInfo and adds this object as its
        // listener; later calls reuse it.
        if (viewInfo == null) {
            viewInfo = new ViewInfo(this.context, view);
            viewInfo.listeners.add(this);
            viewInfo.setState(3);
            this.viewInfoMap.put(view, viewInfo);
        }
        // Both the settings flag and the VIEW_TRACKING_ENABLED flag must be true before
        // VIEW_TRACKING_DELAY is used.
        if (this.settings.trackingEnabled) {
            FlagKey flagKey = ConfigFlags.VIEW_TRACKING_ENABLED;
            if (((Boolean) zzba.zzc().get(flagKey)).booleanValue()) {
                FlagKey flagKey2 = ConfigFlags.VIEW_TRACKING_DELAY;
                long longValue = ((Long) zzba.zzc().get(flagKey2)).longValue();
                viewInfo.timer.setDuration(longValue);
                return;
            }
        }
        viewInfo.timer.setDuration(ViewInfo.DEFAULT_DURATION);
    }

    @Override // app.core.AdEventListener
    public final synchronized void onEvent(AdEvent adEvent) {
        forEachListener(new ListenerTask(14, adEvent));
    }
}
