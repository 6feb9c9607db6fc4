package app.core;

import java.util.ArrayList;

/**
 * Stand-in for osmdroid's overlay manager: the map's overlays in drawing order (the last drawn on
 * top and asked first for taps), all above the tiles overlay.
 */
public final class FilteredOverlayManager extends ArrayList<MapLayer> {
    public final TilesOverlay tileLayer;

    public FilteredOverlayManager(TilesOverlay tileLayer) {
        this.tileLayer = tileLayer;
    }
}
