package app.core;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The tile sources of an osmdroid map style, one per map type, and the attribution links shown
 * under the map (pairs of text to link and address).
 */
public class MapStyler {
    public final Map<MapStyleMode, TileSource> sources = new EnumMap<>(MapStyleMode.class);
    public final List<String[]> overlays = new ArrayList<>();
    public MapStyleMode mode = MapStyleMode.NORMAL;

    public MapStyler() {
    }

    public MapStyler(TileSource source) {
        this(MapStyleMode.NORMAL, source);
    }

    public MapStyler(MapStyleMode mode, TileSource source) {
        sources.put(mode, source);
        this.mode = mode;
    }

    public final void addAttribution(String text, String url) {
        overlays.add(new String[]{text, url});
    }

    /** The map type shown, the one given first until applyStyle picks another. */
    public final MapStyleMode getMode() {
        return mode;
    }

    public final Set<MapStyleMode> getSupportedModes() {
        return sources.keySet();
    }

    /** The source of the map type shown (null when the style has none for it). */
    public final TileSource getTileSource() {
        return sources.get(mode);
    }

    /**
     * Shows the given map type on the view; a type this style has no source for keeps the one
     * shown. Returns the type now shown.
     */
    public MapStyleMode applyStyle(MapStyleMode mapStyleMode, TileOverlay view) {
        if (sources.containsKey(mapStyleMode)) {
            mode = mapStyleMode;
        }
        view.setTileSource(getTileSource());
        return mode;
    }
}
