package app.core;

import android.content.Context;

/**
 * The tile sources the osmdroid map can be set up with. The order is fixed: OsmDroidProvider.attach
 * switches on the ordinal (1 OpenTopoMap, 2 basemap.at, 3 TopPlus, 4 swisstopo, 5 OSM Switzerland,
 * 6 offline map files, anything else OpenStreetMap). MapStyleMode.createMap makes the main screen's
 * map for OFFLINE the offline mapsforge map (OfflineMapController) instead.
 */
public enum MapSource {
    MAPNIK,
    OPENTOPOMAP,
    BASEMAP,
    GEODATENZENTRUM,
    SWISSTOPO,
    OSM_CH,
    OFFLINE;

    /** basemap.at (Austria): the grey-toned base map, or aerial images for the hybrid type. */
    public static OnlineTileSource createBasemapSource(Context context, boolean hybrid) {
        final String layer = hybrid ? "bmaporthofoto30cm" : "geolandbasemap";
        final String extension = hybrid ? ".jpeg" : ".png";
        return new OnlineTileSource("basemap.at " + layer, 0, 19, 256, extension,
                new String[]{"https://maps.wien.gv.at/basemap/" + layer + "/normal/google3857/"},
                "Grundkarte: basemap.at", 2) {
            @Override
            public String getTileUrl(long tileIndex) {
                // basemap.at orders the path zoom/row/column.
                return getBaseUrl() + TileIndexUtil.getZoom(tileIndex) + "/" + TileIndexUtil.getY(tileIndex) + "/"
                        + TileIndexUtil.getX(tileIndex) + imageExtension;
            }
        };
    }

    /** swisstopo (Switzerland): the national map in colour, or aerial images. */
    public static OnlineTileSource createSwisstopoSource(Context context, boolean satellite) {
        final String layer = satellite ? "ch.swisstopo.swissimage" : "ch.swisstopo.pixelkarte-farbe";
        return new OnlineTileSource("swisstopo " + layer, 0, satellite ? 19 : 18, 256, ".jpeg",
                new String[]{"https://wmts.geo.admin.ch/1.0.0/" + layer + "/default/current/3857/"},
                "© swisstopo", 2);
    }
}
