package app.core;

import java.util.ArrayList;

/**
 * Stand-in for mapsforge's multi-map data store: the map files the tile layer draws from, their coverage and (empty) features.
 */
public final class CacheBuilder {
    public final ArrayList<FileArchive> archives = new ArrayList<>();

    public void add(FileArchive archive) {
        archives.add(archive);
    }

    /** The area the map files cover (null without files). */
    public BoundingBox getCoverage() {
        BoundingBox box = null;
        for (FileArchive archive : archives) {
            BoundingBox b = archive.getBoundingBox();
            box = box == null ? b : new BoundingBox(Math.min(box.minLatitude, b.minLatitude), Math.min(box.minLongitude, b.minLongitude),
                    Math.max(box.maxLatitude, b.maxLatitude), Math.max(box.maxLongitude, b.maxLongitude));
        }
        return box;
    }

    /** True when a map file covers part of the tile. */
    public boolean supports(Tile tile) {
        BoundingBox box = getCoverage();
        if (box == null) {
            return false;
        }
        Bounds b = box.boundsFor(tile);
        return b.intersects(new Bounds(0, 0, tile.tileSize, tile.tileSize));
    }

    /**
     * The tile's points and ways. The map files' features are not decoded here (the offline map
     * draws the files' land through the tile layer stand-in), so the collection is empty.
     */
    public FeatureCollection read(Tile tile) {
        return new FeatureCollection();
    }

    /** When the data last changed: the newest map file's time. */
    public long stateOf(Tile tile) {
        long time = 0;
        for (FileArchive archive : archives) {
            time = Math.max(time, archive.file.lastModified());
        }
        return time;
    }
}
