package app.core;

/** Stand-in for mapsforge's sub-file parameter builder: one zoom interval of a map file. */
public final class SubFileSpecBuilder {
    public byte baseZoomLevel;
    public byte zoomLevelMin;
    public byte zoomLevelMax;
    public long startAddress;
    public long indexStartAddress;
    public long subFileSize;
    public BoundingBox boundingBox;
}
