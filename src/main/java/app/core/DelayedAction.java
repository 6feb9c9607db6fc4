package app.core;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The osmdroid map's lifecycle observer (kind 1 of an R8-merged observer): my-location follows
 * the activity (on from STARTED, off when stopped), and on resume the tile cache is trimmed at
 * most once per 10 s (refreshTiles(false)).
 */
public final class DelayedAction implements DefaultLifecycleObserver {
    public final int kind;
    public final OsmDroidProvider provider;

    public DelayedAction(int kind, OsmDroidProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        provider.updateMyLocation();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (provider.mapView != null) {
            provider.refreshTiles(false);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        provider.updateMyLocation();
    }
}
