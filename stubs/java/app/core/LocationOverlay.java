package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for mapsforge's my-location overlay: once a fix is set, the accuracy circle and the
 * location marker at it; a tap on the marker runs the listener.
 */
public final class LocationOverlay extends MapLayer {
    public final Context context;
    public final MarkerIcon icon;
    public final LocationMarker marker;
    public final Runnable listener;
    public final Paint accuracyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean hasFix;
    public float accuracy;

    public LocationOverlay(Context context, MarkerIcon icon, LocationMarker marker, Runnable listener) {
        this.context = context;
        this.icon = icon;
        this.marker = marker;
        this.listener = listener;
        accuracyPaint.setColor(Color.argb(48, 0, 0, 255));
    }

    /** A new fix; accuracy in metres. */
    public synchronized void setPosition(double latitude, double longitude, float accuracy) {
        marker.setPosition(new GeoPoint3(latitude, longitude));
        this.accuracy = accuracy;
        hasFix = true;
    }

    @Override
    public synchronized void draw(Canvas canvas, long mapSize, double left, double top) {
        if (!hasFix) {
            return;
        }
        GeoPoint3 position = marker.position;
        double metresPerPixel = Math.cos(Math.toRadians(position.latitude)) * 40075016.686 / mapSize;
        canvas.drawCircle((float) (MercatorProjection.toPixelX(position.longitude, mapSize) - left),
                (float) (MercatorProjection.toPixelY(position.latitude, mapSize) - top), (float) (accuracy / metresPerPixel), accuracyPaint);
        marker.draw(canvas, mapSize, left, top);
    }

    @Override
    public synchronized boolean onTap(float x, float y, long mapSize, double left, double top) {
        if (hasFix && marker.contains(x, y, mapSize, left, top)) {
            listener.run();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        marker.onDestroy();
    }
}
