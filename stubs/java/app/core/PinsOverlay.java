package app.core;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for osmdroid's marker folder overlay: the map's pins, drawn in the order added, the last on top. */
public final class PinsOverlay extends MapLayer {
    public final Set<MapMarker> pins = new LinkedHashSet<>();

    /**
     * The stand-in draws the pins straight from the set, so nothing is recomputed; the map shows
     * them at its next redraw (camera moves redraw it).
     */
    public void refresh() {
    }

    @Override
    public void draw(Canvas canvas, long mapSize, double left, double top) {
        for (MapMarker pin : new ArrayList<>(pins)) {
            pin.draw(canvas, mapSize, left, top);
        }
    }

    @Override
    public boolean onTap(float x, float y, long mapSize, double left, double top) {
        List<MapMarker> order = new ArrayList<>(pins);
        for (int i = order.size() - 1; i >= 0; i--) {
            if (order.get(i).onTap(x, y, mapSize, left, top)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        pins.clear();
    }
}
