/*
 * Fans each ad callback out to every listener in the wrapped set: onEvent, onFailed and onDone
 * each build or pick one action object and pass it to forEachListener, which applies it to each
 * listener.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Set;

public final class AdEventForwarder extends ForwardingSetBase implements AdEventListener {
    public AdEventForwarder(Set set) {
        super(set);
    }

    @Override
    public final void onEvent(AdEvent event) {
        EventAction action = new EventAction(10, event);
        forEachListener(action);
    }

    @Override
    public final void onFailed(zze error) {
        ErrorAction action = new ErrorAction(0, error);
        forEachListener(action);
    }

    @Override
    public final void onDone() {
        forEachListener(ListenerActions.DONE);
    }
}
