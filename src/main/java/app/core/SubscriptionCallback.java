package app.core;

import android.location.Location;

/**
 * Location updates for a map. kind 1: the offline map's location overlay moves to each fix and the
 * map is drawn again.
 */
public final class SubscriptionCallback implements OnLocationChangedListener {
    public final int kind;
    public final OfflineMapController owner;

    public SubscriptionCallback(int kind, OfflineMapController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onLocationChanged(Location location) {
        final LocationOverlay overlay = owner.locationOverlay;
        final MapViewWidget mapView = owner.mapView;
        if (kind == 1 && location != null && overlay != null && mapView != null) {
            overlay.setPosition(location.getLatitude(), location.getLongitude(), location.getAccuracy());
            mapView.postInvalidate();
        }
    }
}
