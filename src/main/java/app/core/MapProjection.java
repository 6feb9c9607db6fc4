package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * A Projection maps between pixel coordinates and geographic points (latitude/longitude).
 *
 * Think of a large bitmap spanning the whole world at the current zoom level. This projection
 * keeps track of where the center of that bitmap is on the screen. Scrolling the map moves
 * that center.
 */
public final class MapProjection implements IProjection {

    /**
     * These are the latitude limits of the square Web Mercator map; any latitude outside them has
     * no pixel row.
     */
    static final double LATITUDE_MAX = 85.05112877980658D;
    static final double LATITUDE_MIN = -85.05112877980658D;
    static final double LONGITUDE_MAX = 180.0D;
    static final double LONGITUDE_MIN = -180.0D;

    /**
     * Transformation matrix to account for map rotation, in real coordinates.
     */
    public final Matrix rotationMatrix = new Matrix();

    /**
     * Inverse transformation matrix to account for map rotation, in real coordinates.
     */
    public final Matrix inverseRotationMatrix = new Matrix();

    /**
     * Size of the whole map in pixels at this zoom level.
     */
    public final double mapSize;

    /**
     * Size of a tile in map pixels at this zoom level.
     */
    public final double pixelScale;

    /**
     * Offsets added to the center of the view.
     */
    public final int offsetX, offsetY;

    /**
     * Current view bounds.
     */
    public final Rect viewBounds;

    /**
     * Buffer for converting touch coordinates.
     */
    public final float[] touchPoints = new float[2];

    public final boolean wrapHorizontal;
    public final boolean wrapVertical;
    public final GeoBounds boundingBox = new GeoBounds();
    public final TileSystem tileSystem;

    /**
     * Reusable rectangle for calculations in {@link #updateBounds}.
     */
    public final Rect tempRect = new Rect();
    public final GeoPoint centerGeoPoint = new GeoPoint(0.0, 0.0);
    public long scrollX, scrollY;
    public final double zoomLevel;
    public final float rotation;
    public long originX, originY;

    /**
     * Constructor.
     *
     * @param zoomLevel      The initial zoom level.
     * @param viewBounds     The view size in pixels.
     * @param mapCenter      The center of the map.
     * @param mapScrollX     Map scrolling relative to the map center.
     * @param mapScrollY     Map scrolling relative to the map center.
     * @param orientation    The map orientation in degrees.
     * @param wrapHorizontal Whether the map wraps around horizontally.
     * @param wrapVertical   Whether the map wraps around vertically.
     * @param offsetX        The view x offset.
     * @param offsetY        The view y offset.
     */
    public MapProjection(double zoomLevel, Rect viewBounds, GeoPoint mapCenter, long mapScrollX,
                  long mapScrollY, float orientation, boolean wrapHorizontal, boolean wrapVertical,
                  TileSystem tileSystem, int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.zoomLevel = zoomLevel;
        this.wrapHorizontal = wrapHorizontal;
        this.wrapVertical = wrapVertical;
        this.tileSystem = tileSystem;
        // The whole world is tileSize * 2^zoom pixels wide and high; with a tile size of 256 at
        // zoom 3 that is 2048.
        mapSize = TileSystem.tileSize * Math.pow(2, zoomLevel);
        // Only the fractional part of the zoom scales a tile; for zoom 3.5 this floor is 3, so
        // pixelScale is tileSize * 2^0.5, about 1.414 tiles' width.
        double scaledZoom = MapMath.floorToInt(zoomLevel);
        pixelScale = TileSystem.tileSize * Math.pow(2, zoomLevel - scaledZoom);
        this.viewBounds = viewBounds;
        // A null center is treated as (0, 0). The replacement stays local and is never stored.
        if (mapCenter == null) {
            mapCenter = new GeoPoint(0, 0);
        }
        scrollX = mapScrollX;
        scrollY = mapScrollY;

        // originX and originY are the screen position of map pixel (0, 0). Every conversion in
        // this class relies on screen = origin + map pixel.
        originX = (getCenterX() -
                scrollX) -
                TileSystem.toPixel(TileSystem.getX01FromLongitude(mapCenter.longitude, wrapHorizontal) * mapSize, mapSize, wrapHorizontal);
        originY =
                (getCenterY() - scrollY) -
                        TileSystem.toPixel(TileSystem.getY01FromLatitude(mapCenter.latitude, wrapVertical) * mapSize, mapSize, wrapVertical);

        rotation = orientation;
        // The rotation pivots on the view center including offsetX and offsetY, not on the middle
        // of viewBounds.
        rotationMatrix.preRotate(orientation, getCenterX(), getCenterY());
        rotationMatrix.invert(inverseRotationMatrix);

        // This must run last because the bounds read the origin, the rotation and the view bounds
        // set above.
        updateBounds();
    }

    /**
     * Determine how far to shift an axis so that it is shown on-screen.
     */
    public static long wrapOffset(long viewMin, long viewMax, double range, int dimension, int padding) {
        // viewMin and viewMax are screen positions of two points. If viewMax lies left of viewMin,
        // whole map widths are added until the span is not negative.
        long currentRange = viewMax - viewMin;
        while (currentRange < 0) {
            viewMax += range;
            currentRange = viewMax - viewMin;
        }
        // If the span cannot fit inside the padded view, it is only aligned to an edge, not
        // centered.
        if (currentRange >= dimension - padding * 2) {
            long left = padding - viewMin;
            if (left < 0) {
                return left;
            }
            long right = dimension - padding - viewMax;
            if (right > 0) {
                return right;
            }
            return 0;
        }
        // If the span fits, it is centered. For dimension 1000, padding 50, min 10 and max 210,
        // the shift is 500 - 100 - 10 = 390, which moves the span to 400..600.
        long center = currentRange / 2;
        long half = dimension / 2;
        long left = half - center - viewMin;
        if (left > 0) {
            return left;
        }
        long right = half + center - viewMax;
        if (right < 0) {
            return right;
        }
        return 0;
    }

    /**
     * Scroll so both specified geographic points are on screen.
     */
    public final void centerOn(double lat1, double lat2, boolean vertical, int padding) {
        double range = mapSize;
        long off1, off2;
        if (vertical) {
            // Vertical positions use no wrapping. The shift lands in off2, the y argument of
            // scrollBy.
            off1 = nearestY(TileSystem.toPixel(TileSystem.getY01FromLatitude(lat1, false) * range, range, false), false);
            off2 = nearestY(TileSystem.toPixel(TileSystem.getY01FromLatitude(lat2, false) * range, range, false), false);
            off2 = wrapOffset(off1, off2, mapSize, viewBounds.height(), padding);
            off1 = 0;
        } else {
            // In this branch lat1 and lat2 are read as longitudes. The shift lands in off1, the x
            // argument of scrollBy.
            off1 = nearestX(TileSystem.toPixel(TileSystem.getX01FromLongitude(lat1, false) * range, range, false), false);
            off2 = nearestX(TileSystem.toPixel(TileSystem.getX01FromLongitude(lat2, false) * range, range, false), false);
            off1 = wrapOffset(off1, off2, mapSize, viewBounds.width(), padding);
            off2 = 0;
        }
        scrollBy(off1, off2);
    }

    /**
     * Scroll the map.
     */
    public final void scrollBy(long dx, long dy) {
        // A zero scroll returns early, so updateBounds is skipped.
        if (dx == 0 && dy == 0) {
            return;
        }
        // Origin and scroll move in opposite directions, so originX + scrollX stays constant.
        originX += dx;
        originY += dy;
        scrollX -= dx;
        scrollY -= dy;
        updateBounds();
    }

    public final Point mapPoint(int x, int y, Point outPt, Matrix matrix, boolean invertSource) {
        if (outPt == null) {
            outPt = new Point();
        }
        if (invertSource) {
            // This writes into the shared touchPoints buffer, so concurrent or nested calls
            // overwrite each other. The (int) casts truncate toward zero.
            float[] srcPt = touchPoints;
            srcPt[0] = x;
            srcPt[1] = y;
            matrix.mapPoints(srcPt);
            outPt.x = (int) srcPt[0];
            outPt.y = (int) srcPt[1];
        } else {
            outPt.x = x;
            outPt.y = y;
        }
        return outPt;
    }

    /**
     * Converts from screen pixels to geographic coordinates.
     */
    public final GeoPoint toGeoPoint(final int screenX, final int screenY, GeoPoint out, boolean alwaysWrap) {
        // Screen pixels become map pixels by subtracting the origin, then wrap into the map only
        // on wrapping axes.
        long mapX = wrapPixel(screenX - originX, wrapHorizontal);
        long mapY = wrapPixel(screenY - originY, wrapVertical);
        // Results are clamped to the map's latitude and longitude ranges only on wrapping axes or
        // when alwaysWrap is set. Otherwise points off the map give values past ±85.05 or ±180.
        boolean clampX = wrapHorizontal || alwaysWrap, clampY = wrapVertical || alwaysWrap;
        if (out == null) {
            out = new GeoPoint(0, 0);
        }
        // dx holds the vertical fraction and dy the horizontal one.
        double dx = clampY ? TileSystem.clip((double) mapY / mapSize, 0, 1) : (double) mapY / mapSize;
        // This is the inverse Mercator formula. A fraction of 0.5 gives exp(0) = 1 and atan(1) =
        // π/4, so 90 - 90 = 0°. A fraction of 0 gives about 85.05°.
        double lat = 90.d - 360.d * Math.atan(
                Math.exp(((clampY ? TileSystem.clip(dx, 0, 1) : dx) - 0.5d) * Math.PI * 2)) / Math.PI;
        out.latitude = clampY ? TileSystem.clip(lat, LATITUDE_MIN, LATITUDE_MAX) : lat;
        double dy = clampX ? TileSystem.clip((double) mapX / mapSize, 0, 1) : (double) mapX / mapSize;
        // The horizontal fraction maps linearly: 0.25 gives -90°, and 1 gives 180°.
        lat = 360.d * (clampX ? TileSystem.clip(dy, 0, 1) : dy) - 180.d;
        out.longitude = clampX ? TileSystem.clip(lat, LONGITUDE_MIN, LONGITUDE_MAX) : lat;
        return out;
    }

    public final long wrapPixel(long v, boolean wrap) {
        double mapSizeRounded = mapSize;
        return TileSystem.toPixel(wrap ? TileSystem.wrap(v, 0, mapSizeRounded, mapSizeRounded) : v,
                mapSizeRounded, wrap);
    }

    /**
     * Shifts a map pixel by whole map widths so that it lies closest to the visible range.
     */
    public final long findNearestWrap(int min, int max, long pixels, long originPixels, boolean nearest) {
        // The map pixel becomes a screen pixel before the search.
        pixels += originPixels;
        if (nearest) {
            // Among copies one mapSize apart, this keeps a copy inside [min, max) if there is one,
            // otherwise the copy nearer the view center. With min 0, max 1000, mapSize 2048 and
            // pixels -1500, the result is 548.
            long center = (min + max) / 2;
            long previous = 0;
            if (pixels < min) {
                while (pixels < min) {
                    previous = pixels;
                    pixels = (long) (pixels + mapSize);
                }
                if (pixels < max || Math.abs(center - pixels) < Math.abs(center - previous)) {
                    return pixels;
                }
            } else {
                // This steps below min, so previous is the lowest copy still at or above min. The
                // copy below wins only if previous is at or past max and the copy below is nearer
                // the center.
                while (pixels >= min) {
                    previous = pixels;
                    pixels = (long) (pixels - mapSize);
                }
                if (previous >= max && Math.abs(center - pixels) < Math.abs(center - previous)) {
                    return pixels;
                }
            }
            return previous;
        }
        return pixels;
    }

    public final long nearestX(long pixelX, boolean adjustForWrap) {
        return findNearestWrap(viewBounds.left, viewBounds.right, pixelX, originX, adjustForWrap);
    }

    public final long nearestY(long pixelY, boolean adjustForWrap) {
        return findNearestWrap(viewBounds.top, viewBounds.bottom, pixelY, originY, adjustForWrap);
    }

    /**
     * Converts a tile index to map pixels.
     */
    public final long scaleToMap(int screenPixels) {
        // This scales a tile index to map pixels, rounded. Index 3 with a pixelScale of 362.04
        // gives 1086.
        return Math.round(screenPixels * pixelScale);
    }

    public final void getTileRect(int tileX, int tileY, Rect outRect) {
        if (outRect == null) {
            outRect = new Rect();
        }
        outRect.left = TileSystem.truncateToInt(nearestX(scaleToMap(tileX), false));
        outRect.top = TileSystem.truncateToInt(nearestY(scaleToMap(tileY), false));
        // The right and bottom edges come from the next tile's index, so neighbouring tiles share
        // edges with no gap from rounding.
        outRect.right = TileSystem.truncateToInt(nearestX(scaleToMap(tileX + 1), false));
        outRect.bottom = TileSystem.truncateToInt(nearestY(scaleToMap(tileY + 1), false));
    }

    /**
     * Gets the actual center coordinate of this view.
     */
    public final int getCenterX() {
        // Integer division happens before the offset is added, so left 0 and right 1081 give 540 +
        // offsetX.
        return (viewBounds.right + viewBounds.left) / 2 + offsetX;
    }

    /**
     * Gets the actual center coordinate of this view.
     */
    public final int getCenterY() {
        return (viewBounds.bottom + viewBounds.top) / 2 + offsetY;
    }

    /**
     * Updates the bounding box with the current bounds of the screen space (after application of
     * any
     * rotation.) Should be called every time the projection changes.
     */
    public final void updateBounds() {
        // The center is converted without clamping, so centerGeoPoint may lie outside the latitude
        // and longitude limits.
        toGeoPoint(getCenterX(), getCenterY(), centerGeoPoint, false);
        final Rect bounds = viewBounds, temp = tempRect;
        // At 0° and 180° the rotated view covers the same rectangle, so the unrotated bounds are
        // used for both.
        if (rotation != 0 && rotation != 180) {
            MapMath.getRotatedBounds(bounds, getCenterX(), getCenterY(), rotation, temp);
        } else {
            temp.left = bounds.left;
            temp.top = bounds.top;
            temp.right = bounds.right;
            temp.bottom = bounds.bottom;
        }
        // The corners are converted with clamping, so the bounding box always holds map
        // coordinates.
        GeoPoint topRight = toGeoPoint(temp.right, temp.top, null, true);

        TileOverlay.getTileSystem();
        double latitude = topRight.latitude;
        if (latitude > 85.05112877980658D) {
            topRight = new GeoPoint(85.05112877980658D, topRight.longitude);
        }
        if (topRight.latitude < -85.05112877980658D) {
            topRight = new GeoPoint(-85.05112877980658D, topRight.longitude);
        }
        GeoPoint bottomLeft = toGeoPoint(temp.left, temp.bottom, null, true);
        if (bottomLeft.latitude > 85.05112877980658D) {
            bottomLeft = new GeoPoint(85.05112877980658D, bottomLeft.longitude);
        }
        if (bottomLeft.latitude < -85.05112877980658D) {
            bottomLeft = new GeoPoint(-85.05112877980658D, bottomLeft.longitude);
        }
        boundingBox.set(topRight.latitude, topRight.longitude, bottomLeft.latitude, bottomLeft.longitude);
    }

    /**
     * Applies the map rotation to a canvas.
     */
    public final void applyRotation(Canvas canvas, boolean forward, boolean force) {
        // The canvas is saved only when rotating or forced. A matching canvas.restore() belongs
        // only where that same condition held.
        if (rotation != 0 || force) {
            canvas.save();
            canvas.concat(forward ? rotationMatrix : inverseRotationMatrix);
        }
    }

    public final PointL toProjectedPoint(int x, int y) {
        PointL point = new PointL();
        // Screen to map pixels, with the same wrapping as toGeoPoint.
        point.x = wrapPixel(x - originX, wrapHorizontal);
        point.y = wrapPixel(y - originY, wrapVertical);
        return point;
    }

    /**
     * Converts from latitude-longitude pair to coordinates on screen.
     *
     * @param geoPoint Point to convert.
     * @param point    Output Point.
     */
    public final Point toPixels(IGeoPoint geoPoint, Point point) {
        if (point == null) {
            point = new Point();
        }
        // Any IGeoPoint that is not a GeoPoint throws ClassCastException here.
        GeoPoint geo = (GeoPoint) geoPoint;
        // Despite its name, latitudeFractional first holds the longitude fraction.
        double latitudeFractional = TileSystem.getX01FromLongitude(geo.longitude, wrapHorizontal);
        point.x = TileSystem.truncateToInt(
                nearestX(TileSystem.toPixel(latitudeFractional * mapSize, mapSize, wrapHorizontal), wrapHorizontal));
        latitudeFractional = TileSystem.getY01FromLatitude(geo.latitude, wrapVertical);
        point.y = TileSystem.truncateToInt(
                nearestY(TileSystem.toPixel(latitudeFractional * mapSize, mapSize, wrapVertical), wrapVertical));
        return point;
    }
}
