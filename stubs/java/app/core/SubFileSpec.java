package app.core;

/**
 * Stand-in for mapsforge's sub-file parameters: where one zoom interval's data lies in the map
 * file, and the range of tiles at its base zoom level that the file's box covers.
 */
public final class SubFileSpec {
    public final byte baseZoomLevel;
    public final byte zoomLevelMin;
    public final byte zoomLevelMax;
    public final long startAddress;
    public final long indexStartAddress;
    public final long subFileSize;
    public final long boundaryTileLeft;
    public final long boundaryTileTop;
    public final long boundaryTileRight;
    public final long boundaryTileBottom;

    public SubFileSpec(SubFileSpecBuilder builder) {
        this.baseZoomLevel = builder.baseZoomLevel;
        this.zoomLevelMin = builder.zoomLevelMin;
        this.zoomLevelMax = builder.zoomLevelMax;
        this.startAddress = builder.startAddress;
        this.indexStartAddress = builder.indexStartAddress;
        this.subFileSize = builder.subFileSize;
        final long tiles = 1L << baseZoomLevel;
        final BoundingBox box = builder.boundingBox;
        this.boundaryTileLeft = tileX(box.minLongitude, tiles);
        this.boundaryTileRight = tileX(box.maxLongitude, tiles);
        this.boundaryTileTop = tileY(box.maxLatitude, tiles);
        this.boundaryTileBottom = tileY(box.minLatitude, tiles);
    }

    private static long tileX(double longitude, long tiles) {
        return Math.min(tiles - 1, (long) Math.floor(MercatorProjection.toPixelX(longitude, tiles)));
    }

    private static long tileY(double latitude, long tiles) {
        return Math.min(tiles - 1, (long) Math.floor(MercatorProjection.toPixelY(latitude, tiles)));
    }
}
