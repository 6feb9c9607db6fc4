package app.core;

/**
 * The offline map's updates. kind 0 (every 500 ms on the map's scheduler): once the camera has
 * rested since its last change, the host hears of the move once, on the UI thread. kind 1 (posted
 * to the map view once): the map is ready.
 */
public final class UpdateTask implements Runnable {
    public final OfflineMapController owner;
    public final int kind;

    public UpdateTask(OfflineMapController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (owner.onReady != null) {
                owner.onReady.run();
            }
            return;
        }
        final Long changed = (Long) owner.lastChangeTime.getValue();
        final Long updated = (Long) owner.lastUpdateTime.getValue();
        final MapViewWidget mapView = owner.mapView;
        // Reported when the last change is newer than the last report and at least 500 ms old.
        if (mapView != null && changed > updated && System.currentTimeMillis() - changed >= 500) {
            owner.lastUpdateTime.setValue(changed);
            if (owner.onCameraMoved != null) {
                mapView.post(owner.onCameraMoved);
            }
        }
    }
}
