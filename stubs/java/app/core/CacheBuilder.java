package app.core;

import java.util.ArrayList;

/**
 * Stand-in for mapsforge's multi-map data store: the map files the tile layer draws from.
 */
public final class CacheBuilder {
    public final ArrayList<FileArchive> archives = new ArrayList<>();

    public void add(FileArchive archive) {
        archives.add(archive);
    }
}
