package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for osmdroid's my-location overlay (the OsmDroidProvider's `LocationOverlay`; that name
 * is taken by mapsforge's): the device's fix from a LocationTracker with its accuracy circle, the
 * direction arrow (turned to the bearing) while moving, else the person icon.
 */
public final class MyLocationOverlay extends MapLayer implements LocationTracker.Consumer {
    public final LocationTracker provider;
    public final TileOverlay view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object handlerToken = new Object();
    public final Paint accuracyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public boolean active = false;
    public boolean locationEnabled = false;
    public Bitmap personBitmap;
    public Bitmap directionBitmap;
    public float directionHotspotX;
    public float directionHotspotY;
    public Location location;

    public MyLocationOverlay(LocationTracker provider, TileOverlay view) {
        this.provider = provider;
        this.view = view;
        accuracyPaint.setColor(Color.argb(48, 0, 0, 255));
    }

    public boolean enableLocation() {
        locationEnabled = true;
        return provider.start(this);
    }

    @Override
    public void onLocationChanged(Location location, LocationTracker source) {
        // Fixes may come from any thread; the view redraws on the main one.
        handler.postAtTime(() -> {
            this.location = location;
            view.invalidate();
        }, handlerToken, android.os.SystemClock.uptimeMillis());
    }

    @Override
    public void draw(Canvas canvas, long mapSize, double left, double top) {
        Location fix = location;
        if (!locationEnabled || fix == null) {
            return;
        }
        float x = (float) (MercatorProjection.toPixelX(fix.getLongitude(), mapSize) - left);
        float y = (float) (MercatorProjection.toPixelY(fix.getLatitude(), mapSize) - top);
        double metresPerPixel = Math.cos(Math.toRadians(fix.getLatitude())) * 40075016.686 / mapSize;
        if (fix.hasAccuracy()) {
            canvas.drawCircle(x, y, (float) (fix.getAccuracy() / metresPerPixel), accuracyPaint);
        }
        if (fix.hasBearing() && fix.hasSpeed() && fix.getSpeed() > 0 && directionBitmap != null) {
            canvas.save();
            canvas.rotate(fix.getBearing(), x, y);
            canvas.drawBitmap(directionBitmap, x - directionHotspotX, y - directionHotspotY, bitmapPaint);
            canvas.restore();
        } else if (personBitmap != null) {
            canvas.drawBitmap(personBitmap, x - personBitmap.getWidth() / 2f, y - personBitmap.getHeight() / 2f, bitmapPaint);
        }
    }

    @Override
    public void onDestroy() {
        provider.stop();
        handler.removeCallbacksAndMessages(handlerToken);
    }
}
