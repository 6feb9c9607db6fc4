package app.core;

import android.content.Context;

import at.mivania.android.gasstations.R;

/**
 * The map types a map delegate can show. The order is fixed: OsmDroidProvider.setMapStyle
 * switches on the ordinal (0 NORMAL, 5 GRAY). The chosen type is stored as its name under
 * "maps.mapType" when the main screen stops.
 */
public enum MapStyleMode {
    NORMAL,
    SATELLITE,
    HYBRID,
    TERRAIN,
    TOPO,
    GRAY;

    /** Label of each type, by ordinal (the main screen's map type entry). */
    public static final int[] labelIds = {R.string.mapTypeNormal, R.string.mapTypeSatellite, R.string.mapTypeHybrid,
            R.string.mapTypeTerrain, R.string.mapTypeTopo, R.string.mapTypeGray};

    /**
     * The map type stored by the last run, NORMAL when none or an unknown name is stored.
     */
    public static MapStyleMode getInstance() {
        try {
            return valueOf(UnitsLookup.getInstance().getString("maps.mapType", NORMAL.name()));
        } catch (IllegalArgumentException unknown) {
            return NORMAL;
        }
    }

    /**
     * Whether createMap builds the Google map for this type: one that only it has (hybrid,
     * terrain: GoogleMapDelegate.mapTypeIds without NORMAL's and GRAY's id), where the device has
     * Play Services.
     */
    public final boolean needsGoogleMap(Context context) {
        return GoogleMapDelegate.mapTypeIds.containsKey(this) && this != NORMAL && this != GRAY
                && PlayServices.INSTANCE.getErrorCode(context) == 0;
    }

    /**
     * Builds the map for the main screen, to be shown in this map type once attached.
     * onReady runs when the map can take markers, onCameraMoved after the user moved it, and
     * listener hears of marker taps.
     */
    public final BaseMapDelegate createMap(Recreatable activity, Runnable onReady, Runnable onCameraMoved,
            MapListener listener) {
        // The Google map for the types only it has; the offline map when its source is chosen;
        // the osmdroid map with the app's tile source otherwise.
        MapConfig config = new MapConfig(UnitsLookup.getInstance(), true, true);
        final BaseMapDelegate map;
        if (needsGoogleMap(activity)) {
            map = new GoogleMapDelegate(config, onReady, onCameraMoved, listener);
        } else if (OsmDroidProvider.defaultStyle == MapSource.OFFLINE) {
            // the offline map files, chosen on the offline maps screen (MapsForgeMapsActivity)
            map = new OfflineMapController(config, onReady, onCameraMoved, listener);
        } else {
            map = new OsmDroidProvider(config, onReady, onCameraMoved, listener, OsmDroidProvider.defaultStyle, activity);
        }
        // register shows this type once the map is attached
        map.requestedType = this;
        return map;
    }
}
