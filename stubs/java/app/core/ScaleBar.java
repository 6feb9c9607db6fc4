package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for osmdroid's scale bar overlay: a metric bar of a round length (1, 2 or 5 times a
 * power of ten) in the map's bottom-left corner above the attribution, for the latitude at the
 * view's centre.
 */
public final class ScaleBar extends MapLayer {
    /** The map provider's handle the bar was made with; draw() reads the provider's map view from it. */
    public final TaggedWrapper owner;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleBar(TaggedWrapper owner) {
        this.owner = owner;
        paint.setColor(Color.BLACK);
    }

    @Override
    public void draw(Canvas canvas, long mapSize, double left, double top) {
        TileOverlay view = ((OsmDroidProvider) owner.delegate).mapView;
        float density = view.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(density);
        paint.setTextSize(12f * density);
        int height = canvas.getClipBounds().height();
        int width = canvas.getClipBounds().width();
        double centerY = top + height / 2.0;
        double latitude = MercatorProjection.fromPixelY(Math.max(0, Math.min(mapSize, centerY)), mapSize);
        double metresPerPixel = Math.cos(Math.toRadians(latitude)) * 40075016.686 / mapSize;
        double maxMetres = metresPerPixel * width / 4.0;
        if (maxMetres <= 0) {
            return;
        }
        double power = Math.pow(10, Math.floor(Math.log10(maxMetres)));
        double metres = maxMetres >= 5 * power ? 5 * power : maxMetres >= 2 * power ? 2 * power : power;
        float length = (float) (metres / metresPerPixel);
        float x = 8f * density;
        // above the attribution label, as the zoom buttons keep clear of it
        float y = height - view.getZoomController().display.paddingBottom - 8f * density;
        canvas.drawLine(x, y, x + length, y, paint);
        canvas.drawLine(x, y, x, y - 5f * density, paint);
        canvas.drawLine(x + length, y, x + length, y - 5f * density, paint);
        String label = metres >= 1000 ? Math.round(metres / 1000) + " km" : Math.round(metres) + " m";
        canvas.drawText(label, x, y - 7f * density, paint);
    }
}
