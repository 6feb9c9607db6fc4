package app.core;

/** Stand-in for osmdroid's built-in tile sources the map offers. */
public final class TileSourceDefaults {
    public static final OnlineTileSource defaultSource = new OnlineTileSource("Mapnik", 0, 19, 256, ".png",
            new String[]{"https://tile.openstreetmap.org/"}, "© OpenStreetMap contributors", 2);
    public static final OnlineTileSource topoSource = new OnlineTileSource("OpenTopoMap", 0, 17, 256, ".png",
            new String[]{"https://a.tile.opentopomap.org/", "https://b.tile.opentopomap.org/",
                    "https://c.tile.opentopomap.org/"},
            "Kartendaten: © OpenStreetMap-Mitwirkende, SRTM | Kartendarstellung: © OpenTopoMap (CC-BY-SA)", 2);

    private TileSourceDefaults() {
    }
}
