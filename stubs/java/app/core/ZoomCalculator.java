package app.core;

/**
 * Stand-in for mapsforge's zoom-for-bounds helper: the highest zoom at which the box fits the view.
 */
public final class ZoomCalculator {
    private ZoomCalculator() {
    }

    public static byte computeZoom(ZoomValues view, BoundingBox box, int tileSize) {
        byte zoom = 0;
        for (byte z = 1; z < 22; z++) {
            long mapSize = MercatorProjection.mapSize(z, tileSize);
            double width = MercatorProjection.toPixelX(box.maxLongitude, mapSize) - MercatorProjection.toPixelX(box.minLongitude, mapSize);
            double height = MercatorProjection.toPixelY(box.minLatitude, mapSize) - MercatorProjection.toPixelY(box.maxLatitude, mapSize);
            if (width > view.width || height > view.height) {
                break;
            }
            zoom = z;
        }
        return zoom;
    }
}
