package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for osmdroid's marker: an icon standing on its position (anchored at the bottom centre),
 * the object it shows, and whether its info window is open. A tap on the icon runs onClick().
 */
public class MapMarker extends MapLayer {
    /** osmdroid's marker click listener. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(MapMarker marker, TileOverlay view);
    }

    public final TileOverlay view;
    public GeoPoint position = new GeoPoint(0.0, 0.0);
    public Drawable icon;
    public String title;
    public Object relatedObject;
    public boolean infoWindowShown = false;
    private final Rect bounds = new Rect();

    public MapMarker(TileOverlay view) {
        this.view = view;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void closeInfoWindow() {
        infoWindowShown = false;
    }

    /** Where the icon lies on the view, for the map at this size and offset. */
    private boolean place(long mapSize, double left, double top) {
        if (icon == null) {
            return false;
        }
        int x = (int) Math.round(MercatorProjection.toPixelX(position.longitude, mapSize) - left);
        int y = (int) Math.round(MercatorProjection.toPixelY(position.latitude, mapSize) - top);
        int width = icon.getIntrinsicWidth();
        int height = icon.getIntrinsicHeight();
        bounds.set(x - width / 2, y - height, x - width / 2 + width, y);
        return true;
    }

    @Override
    public void draw(Canvas canvas, long mapSize, double left, double top) {
        if (place(mapSize, left, top)) {
            icon.setBounds(bounds);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTap(float x, float y, long mapSize, double left, double top) {
        return place(mapSize, left, top) && bounds.contains((int) x, (int) y) && onClick();
    }

    /** The marker was tapped; true when the tap was used. */
    public boolean onClick() {
        return false;
    }
}
