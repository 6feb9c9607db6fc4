package app.core;

import android.graphics.Point;

/** Stand-in for osmdroid's projection interface: geographic points to screen pixels and back. */
public interface IProjection {
    Point toPixels(IGeoPoint geoPoint, Point out);

    GeoPoint toGeoPoint(int screenX, int screenY, GeoPoint out, boolean alwaysWrap);
}
