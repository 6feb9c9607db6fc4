package app.core;

/** Stand-in for mapsforge's map file info: the header as read, for the renderer and the map view. */
public final class MapFileHeaderInfo {
    public final BoundingBox boundingBox;
    public final MapFileInfo optionalFields;
    public final MapTag[] poiTags;
    public final MapTag[] wayTags;

    public MapFileHeaderInfo(MapFileInfoBuilder builder) {
        this.boundingBox = builder.boundingBox;
        this.optionalFields = builder.optionalFields;
        this.poiTags = builder.poiTags;
        this.wayTags = builder.wayTags;
    }
}
