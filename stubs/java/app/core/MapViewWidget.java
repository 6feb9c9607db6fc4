package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for mapsforge's map view: draws its layers around the model's centre at the model's
 * zoom into a frame buffer and shows it through the display filter, with a scale bar and zoom
 * controls; a drag moves the map, taps go to the layers.
 */
public final class MapViewWidget extends FrameLayout {
    public final AdServices model = new AdServices();
    public final LayerController layerManager = new LayerController(this);
    public final ScaleBarOverlay mapScaleBar = new ScaleBarOverlay();
    public final ZoomControlsView zoomControls;
    public final TouchGestureHandler touchGestureHandler;
    public final Handler layoutHandler = new Handler(Looper.getMainLooper());
    public final FrameBufferSync frameBufferController;
    public final MapFrameBuffer frameBuffer = new MapFrameBuffer();
    public final Paint framePaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public MapViewWidget(Context context) {
        super(context);
        setWillNotDraw(false);
        touchGestureHandler = new TouchGestureHandler(this);
        frameBufferController = new FrameBufferSync(model, this);
        zoomControls = new ZoomControlsView(this);
        zoomControls.setVisibility(GONE);
        addView(zoomControls);
    }

    public AdServices getModel() {
        return model;
    }

    public LayerController getLayerManager() {
        return layerManager;
    }

    public ScaleBarOverlay getMapScaleBar() {
        return mapScaleBar;
    }

    public ZoomControlsView getMapZoomControls() {
        return zoomControls;
    }

    public void setBuiltInZoomControls(boolean shown) {
        zoomControls.setVisibility(shown ? VISIBLE : GONE);
    }

    public long getMapSize() {
        return MercatorProjection.mapSize(model.zoomController.getZoom(), model.displayModel.getTileSize());
    }

    /** Map pixel of the view's left edge at the current zoom. */
    public double getLeftPixel(long mapSize) {
        return MercatorProjection.toPixelX(model.zoomController.offsetX, mapSize) - getWidth() / 2.0;
    }

    public double getTopPixel(long mapSize) {
        return MercatorProjection.toPixelY(model.zoomController.offsetY, mapSize) - getHeight() / 2.0;
    }

    /** The area the view shows, within the map's bounds. */
    public BoundingBox getBoundingBox() {
        long mapSize = getMapSize();
        double left = Math.max(0, getLeftPixel(mapSize));
        double top = Math.max(0, getTopPixel(mapSize));
        double right = Math.min(mapSize, left + getWidth());
        double bottom = Math.min(mapSize, top + getHeight());
        return new BoundingBox(MercatorProjection.fromPixelY(bottom, mapSize), MercatorProjection.fromPixelX(left, mapSize),
                MercatorProjection.fromPixelY(top, mapSize), MercatorProjection.fromPixelX(right, mapSize));
    }

    /** Like mapsforge's map view, it takes all the room it is offered, also as wrap_content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        synchronized (model.viewportModel) {
            model.viewportModel.settings = new ZoomValues(w, h);
        }
        model.viewportModel.notifyChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchGestureHandler.detector.onTouchEvent(event);
    }

    public boolean dispatchTap(float x, float y) {
        long mapSize = getMapSize();
        double left = getLeftPixel(mapSize);
        double top = getTopPixel(mapSize);
        Object[] layers = layerManager.layers.toArray();
        for (int i = layers.length - 1; i >= 0; i--) {
            if (((MapLayer) layers[i]).onTap(x, y, mapSize, left, top)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        long mapSize = getMapSize();
        double left = getLeftPixel(mapSize);
        double top = getTopPixel(mapSize);
        Bitmap frame = frameBuffer.get(width, height);
        Canvas frameCanvas = new Canvas(frame);
        frameCanvas.drawColor(Color.rgb(238, 238, 238));
        for (Object layer : layerManager.layers) {
            ((MapLayer) layer).draw(frameCanvas, mapSize, left, top);
        }
        framePaint.setColorFilter(filterFor(model.displayModel.filter));
        canvas.drawBitmap(frame, 0, 0, framePaint);
        mapScaleBar.draw(canvas, model.zoomController.offsetY, mapSize, width, height);
    }

    /** Grey drops the colour, invert turns every channel round, as the night styles want. */
    public static ColorMatrixColorFilter filterFor(ImageFilter filter) {
        if (filter == null || filter == ImageFilter.NONE) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        if (filter != ImageFilter.INVERT) {
            matrix.setSaturation(0);
        }
        if (filter != ImageFilter.GRAYSCALE) {
            matrix.postConcat(new ColorMatrix(new float[] {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}));
        }
        return new ColorMatrixColorFilter(matrix);
    }
}
