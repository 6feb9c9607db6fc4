package app.core;

/**
 * Stand-in for osmdroid's tile source base: name, zoom range, tile size in pixels, file
 * extension of the images and the copyright line shown under the map.
 */
public abstract class MapSourceInfo implements TileSource {
    public final String name;
    public final int minZoom;
    public final int maxZoom;
    public final int tileSize;
    public final String imageExtension;
    public final String copyright;

    public MapSourceInfo(String name, int minZoom, int maxZoom, int tileSize, String imageExtension, String copyright) {
        this.name = name;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.tileSize = tileSize;
        this.imageExtension = imageExtension;
        this.copyright = copyright;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
