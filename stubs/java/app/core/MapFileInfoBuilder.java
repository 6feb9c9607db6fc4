package app.core;

/** Stand-in for mapsforge's map file info builder: what the header reader collects. */
public final class MapFileInfoBuilder {
    public BoundingBox boundingBox;
    public MapFileInfo optionalFields;
    public MapTag[] poiTags;
    public MapTag[] wayTags;
}
