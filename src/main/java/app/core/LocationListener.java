package app.core;

/** A tap on the offline map's own-location marker centres the map on it at the current zoom. */
public final class LocationListener implements Runnable {
    public final OfflineMapController owner;

    public LocationListener(OfflineMapController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final LocationOverlay overlay = owner.locationOverlay;
        if (overlay != null && overlay.marker.position != null) {
            owner.panTo(overlay.marker.position.latitude, overlay.marker.position.longitude);
        }
    }
}
