package app.core;

import android.graphics.Canvas;

/**
 * The osmdroid map's events overlay (interactive maps only): a tap on the map that no pin took
 * closes the open info windows of the pins and clears the cluster overlay's focus.
 */
public final class TilePostProcessor extends MapLayer {
    public final OsmDroidProvider provider;
    public final TileOverlay view;

    public TilePostProcessor(OsmDroidProvider provider, TileOverlay view) {
        this.provider = provider;
        this.view = view;
    }

    @Override
    public void draw(Canvas canvas, long mapSize, double left, double top) {
    }

    @Override
    public boolean onTap(float x, float y, long mapSize, double left, double top) {
        for (Object marker : provider.markerMap.values()) {
            if (marker instanceof MapMarker) {
                ((MapMarker) marker).closeInfoWindow();
            }
        }
        if (provider.overlayAdapter != null) {
            provider.overlayAdapter.focusedIndex = -1;
        }
        view.invalidate();
        return false;
    }
}
