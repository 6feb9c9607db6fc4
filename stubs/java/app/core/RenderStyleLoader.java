package app.core;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for mapsforge's render theme loader: prepares the paints of the chosen style off the UI
 * thread; the tile layer draws once it is loaded.
 */
public final class RenderStyleLoader implements Runnable {
    public final MapEnvironment graphicsFactory;
    public final DisplaySettings displaySettings;
    public final RenderModes style;
    public volatile boolean loaded;
    public Paint landPaint;
    public Paint borderPaint;

    public RenderStyleLoader(MapEnvironment graphicsFactory, DisplaySettings displaySettings, RenderModes style) {
        this.graphicsFactory = graphicsFactory;
        this.displaySettings = displaySettings;
        this.style = style;
    }

    @Override
    public void run() {
        Paint land = new Paint();
        land.setColor(Color.rgb(242, 239, 233));
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setColor(Color.rgb(160, 140, 160));
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2 * displaySettings.scaleFactor);
        landPaint = land;
        borderPaint = border;
        loaded = true;
        // Observers of the display (the map view) draw again now that tiles can be made.
        displaySettings.notifyChanged();
    }
}
