package app.core;

import android.graphics.drawable.Drawable;

/**
 * A station pin on the osmdroid map: stands on the item's position with its icon and title; a tap
 * runs the click command (the provider's, which opens the station).
 */
public final class PinMarker extends MapMarker {
    public Command clickCommand;
    public TouchSelectionBinding selection;

    public PinMarker(TileOverlay view, MapItem item) {
        super(view);
        this.relatedObject = item;
        if (item instanceof GeoPoint) {
            this.position = new GeoPoint(((GeoPoint) item).latitude, ((GeoPoint) item).longitude);
        }
        if (item instanceof ClusterItem) {
            Drawable icon = ((ClusterItem) item).getIcon();
            this.icon = icon;
            this.title = ((ClusterItem) item).getTitle();
        }
    }

    @Override
    public boolean onClick() {
        return clickCommand != null && clickCommand.onMarkerClick(this, view);
    }
}
