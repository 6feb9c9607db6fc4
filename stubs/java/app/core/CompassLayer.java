package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Stand-in for osmdroid's compass overlay: a needle pointing north, turned by the azimuth its
 * orientation source reports, centred at (centerX, centerY) dp.
 */
public final class CompassLayer extends MapLayer {
    /** osmdroid's orientation provider: reports the device's azimuth to the compass. */
    public interface OrientationSource {
        boolean start(CompassLayer compass);

        void stop();
    }

    public final TileOverlay view;
    public final float density;
    public final Paint northPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint southPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OrientationSource orientationProvider;
    public boolean orientationEnabled = false;
    public float centerX = 35.0f;
    public float centerY = 35.0f;
    public float azimuth = 0.0f;

    public CompassLayer(Context context, TileOverlay view) {
        this.view = view;
        this.density = context.getResources().getDisplayMetrics().density;
        northPaint.setColor(Color.RED);
        southPaint.setColor(Color.DKGRAY);
    }

    public void onOrientationChanged(float azimuth) {
        this.azimuth = azimuth;
        invalidateCompass();
    }

    public void invalidateCompass() {
        if (view != null) {
            view.postInvalidate();
        }
    }

    @Override
    public void draw(Canvas canvas, long mapSize, double left, double top) {
        if (!orientationEnabled) {
            return;
        }
        float x = centerX * density;
        float y = centerY * density;
        float length = 20.0f * density;
        float half = 5.0f * density;
        canvas.save();
        canvas.rotate(-azimuth, x, y);
        Path north = new Path();
        north.moveTo(x, y - length);
        north.lineTo(x - half, y);
        north.lineTo(x + half, y);
        north.close();
        canvas.drawPath(north, northPaint);
        Path south = new Path();
        south.moveTo(x, y + length);
        south.lineTo(x - half, y);
        south.lineTo(x + half, y);
        south.close();
        canvas.drawPath(south, southPaint);
        canvas.restore();
    }

    @Override
    public void onDestroy() {
        if (orientationProvider != null) {
            orientationProvider.stop();
        }
    }
}
