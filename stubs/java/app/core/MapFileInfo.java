package app.core;

/**
 * Stand-in for mapsforge's optional header fields: the flags byte says which optional fields
 * follow in the header; the reader fills in those it reads.
 */
public final class MapFileInfo {
    public final boolean isDebugFile;
    public final boolean hasStartPosition;
    public final boolean hasStartZoomLevel;
    public final boolean hasLanguagesPreference;
    public final boolean hasComment;
    public final boolean hasCreatedBy;
    public GeoPoint3 startPosition;
    public Byte startZoomLevel;
    public String comment;

    public MapFileInfo(byte flags) {
        isDebugFile = (flags & 0x80) != 0;
        hasStartPosition = (flags & 0x40) != 0;
        hasStartZoomLevel = (flags & 0x20) != 0;
        hasLanguagesPreference = (flags & 0x10) != 0;
        hasComment = (flags & 0x08) != 0;
        hasCreatedBy = (flags & 0x04) != 0;
    }
}
