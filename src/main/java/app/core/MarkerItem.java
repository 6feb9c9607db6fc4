package app.core;

/**
 * A map item's pin on the offline map. A tap on it selects it and reports its item to the map's
 * listener; pins without an owner ignore taps.
 */
public final class MarkerItem extends LocationMarker {
    public final MapItem source;
    public final OfflineMapController owner;

    public MarkerItem(GeoPoint3 position, MarkerIcon icon, int offsetX, int offsetY, MapItem source, OfflineMapController owner) {
        super(position, icon, offsetX, offsetY);
        this.source = source;
        this.owner = owner;
    }

    @Override
    public boolean onTap(float x, float y, long mapSize, double left, double top) {
        if (owner == null || !contains(x, y, mapSize, left, top)) {
            return false;
        }
        owner.overlayManager.selected = this;
        owner.onMarkerClick(source);
        return true;
    }
}
