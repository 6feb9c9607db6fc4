package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for osmdroid's map view: the tile system all map views share, the tile source the map's
 * style chose, centre and zoom, the tiles and overlays it draws (Web Mercator), dragging, pinching
 * and double-tap zooming, and the listeners told of scrolls and zooms.
 */
public class TileOverlay extends FrameLayout {
    public static final TileSystem tileSystem = new TileSystem();
    public TileSource tileSource = null;

    public final TilesOverlay tilesOverlay = new TilesOverlay(this);
    public final FilteredOverlayManager overlays = new FilteredOverlayManager(tilesOverlay);
    public final ControllerImpl controller = new ControllerImpl(this);
    public final ZoomButtons zoomController = new ZoomButtons();
    public final List<StationFilter> mapListeners = new ArrayList<>();
    public final List<OnFirstLayoutListener> firstLayoutListeners = new ArrayList<>();
    public boolean layoutOccurred = false;
    public double latitude = 0.0;
    public double longitude = 0.0;
    public double zoomLevel = 1.0;
    public double minZoomLevel = 0.0;
    public double maxZoomLevel = 19.0;
    public boolean tilesScaledToDpi = false;
    public boolean multiTouchControls = false;
    /** Bounds asked for before the first layout, applied once the size is known. */
    private GeoBounds pendingBounds = null;
    private int pendingPadding = 0;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public TileOverlay(Context context) {
        super(context);
        setWillNotDraw(false);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollByPixels(dx, dy);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setZoomLevel(zoomLevel + 1);
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setZoomLevel(zoomLevel + Math.log(detector.getScaleFactor()) / Math.log(2));
                return true;
            }
        });
    }

    /** osmdroid's first-layout callback: the view has its size. */
    public interface OnFirstLayoutListener {
        void onFirstLayout(TileOverlay view, int left, int top, int right, int bottom);
    }

    /** osmdroid's zoom buttons controller; this stand-in draws no buttons, pinch and double tap zoom. */
    public static final class ZoomButtons {
        public final ZoomState display = new ZoomState();
        public int visibilityMode;

        public void setVisibilityMode(int mode) {
            this.visibilityMode = mode;
        }
    }

    public FilteredOverlayManager getOverlays() {
        return overlays;
    }

    public FilteredOverlayManager getOverlayManager() {
        return overlays;
    }

    public ControllerImpl getController() {
        return controller;
    }

    public ZoomButtons getZoomController() {
        return zoomController;
    }

    public TilesOverlay getTileProvider() {
        return tilesOverlay;
    }

    public double getZoomLevelDouble() {
        return zoomLevel;
    }

    public void setMinZoomLevel(double zoom) {
        minZoomLevel = zoom;
        setZoomLevel(zoomLevel);
    }

    public void setMaxZoomLevel(Double zoom) {
        maxZoomLevel = zoom != null ? zoom : 19.0;
        setZoomLevel(zoomLevel);
    }

    public void setTilesScaledToDpi(boolean scaled) {
        tilesScaledToDpi = scaled;
        invalidate();
    }

    public void setMultiTouchControls(boolean enabled) {
        multiTouchControls = enabled;
    }

    /** Width of the whole world in px at the current zoom. */
    public long getMapSize() {
        float tileSize = TileSystem.tileSize * (tilesScaledToDpi ? getResources().getDisplayMetrics().density : 1f);
        return Math.round(tileSize * Math.pow(2, zoomLevel));
    }

    public void setCenter(double latitude, double longitude) {
        this.latitude = TileSystem.clip(latitude, TileSystem.MIN_LATITUDE, TileSystem.MAX_LATITUDE);
        this.longitude = TileSystem.wrap(longitude, -180.0, 180.0, 360.0);
        // osmdroid reports the centre's map pixel as the scroll position.
        long mapSize = getMapSize();
        ScrollEvent event = new ScrollEvent(this, (int) MercatorProjection.toPixelX(this.longitude, mapSize),
                (int) MercatorProjection.toPixelY(this.latitude, mapSize));
        for (StationFilter listener : new ArrayList<>(mapListeners)) {
            listener.matchesStation(event);
        }
        invalidate();
    }

    /** Clamped to the zoom range; returns the zoom set. */
    public double setZoomLevel(double zoom) {
        double clamped = Math.max(minZoomLevel, Math.min(maxZoomLevel, zoom));
        if (clamped != zoomLevel) {
            zoomLevel = clamped;
            ZoomEvent event = new ZoomEvent(this, zoomLevel);
            for (StationFilter listener : new ArrayList<>(mapListeners)) {
                listener.matchesPrice(event);
            }
            invalidate();
        }
        return zoomLevel;
    }

    /** The map px of the view's top-left corner: {left, top}. */
    public double[] getTopLeft(long mapSize) {
        double centerX = TileSystem.getX01FromLongitude(longitude, true) * mapSize;
        double centerY = TileSystem.getY01FromLatitude(latitude, true) * mapSize;
        return new double[]{centerX - getWidth() / 2.0, centerY - getHeight() / 2.0};
    }

    public void scrollByPixels(double dx, double dy) {
        long mapSize = getMapSize();
        double[] topLeft = getTopLeft(mapSize);
        double x = topLeft[0] + getWidth() / 2.0 + dx;
        double y = topLeft[1] + getHeight() / 2.0 + dy;
        setCenter(MercatorProjection.fromPixelY(Math.max(0, Math.min(mapSize, y)), mapSize),
                MercatorProjection.fromPixelX(Math.floorMod((long) x, mapSize), mapSize));
    }

    public GeoBounds getBoundingBox() {
        long mapSize = getMapSize();
        double[] topLeft = getTopLeft(mapSize);
        double north = MercatorProjection.fromPixelY(Math.max(0, topLeft[1]), mapSize);
        double south = MercatorProjection.fromPixelY(Math.min(mapSize, topLeft[1] + getHeight()), mapSize);
        double west = MercatorProjection.fromPixelX(Math.floorMod((long) topLeft[0], mapSize), mapSize);
        double east = MercatorProjection.fromPixelX(Math.floorMod((long) (topLeft[0] + getWidth()), mapSize), mapSize);
        return new GeoBounds(north, east, south, west);
    }

    /** Centres the box and takes the largest zoom at which it fits inside padding px of each edge. */
    public void zoomToBounds(GeoBounds bounds, int padding) {
        if (!layoutOccurred || getWidth() == 0 || getHeight() == 0) {
            pendingBounds = bounds;
            pendingPadding = padding;
            return;
        }
        double width01 = TileSystem.getX01FromLongitude(bounds.east, true) - TileSystem.getX01FromLongitude(bounds.west, true);
        if (width01 < 0) {
            width01 += 1.0;
        }
        double height01 = TileSystem.getY01FromLatitude(bounds.south, true) - TileSystem.getY01FromLatitude(bounds.north, true);
        double worldAtZoom0 = getMapSize() / Math.pow(2, zoomLevel);
        double zoomX = width01 > 0 ? Math.log(Math.max(1, getWidth() - 2 * padding) / (width01 * worldAtZoom0)) / Math.log(2) : maxZoomLevel;
        double zoomY = height01 > 0 ? Math.log(Math.max(1, getHeight() - 2 * padding) / (height01 * worldAtZoom0)) / Math.log(2) : maxZoomLevel;
        setZoomLevel(Math.min(zoomX, zoomY));
        double centerY = (TileSystem.getY01FromLatitude(bounds.north, true) + TileSystem.getY01FromLatitude(bounds.south, true)) / 2;
        setCenter(MercatorProjection.fromPixelY(centerY * 1000000, 1000000), bounds.getCenterLongitude());
    }

    /** Taps go to the overlays, topmost first. */
    public boolean onTap(float x, float y) {
        long mapSize = getMapSize();
        double[] topLeft = getTopLeft(mapSize);
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (overlays.get(i).onTap(x, y, mapSize, topLeft[0], topLeft[1])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (multiTouchControls) {
            scaleGestures.onTouchEvent(event);
        }
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** Like osmdroid's map view, it takes all the room it is offered, also as wrap_content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        zoomController.display.setSize(right - left, bottom - top);
        if (!layoutOccurred) {
            layoutOccurred = true;
            for (OnFirstLayoutListener listener : new ArrayList<>(firstLayoutListeners)) {
                listener.onFirstLayout(this, left, top, right, bottom);
            }
            firstLayoutListeners.clear();
        }
        if (pendingBounds != null) {
            GeoBounds bounds = pendingBounds;
            pendingBounds = null;
            zoomToBounds(bounds, pendingPadding);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long mapSize = getMapSize();
        double[] topLeft = getTopLeft(mapSize);
        tilesOverlay.draw(canvas, mapSize, topLeft[0], topLeft[1]);
        for (MapLayer overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, mapSize, topLeft[0], topLeft[1]);
        }
    }

    /** The map is gone: stop fetching tiles and release the overlays. */
    public void onDetach() {
        tilesOverlay.onDestroy();
        for (MapLayer overlay : overlays) {
            overlay.onDestroy();
        }
    }

    public static TileSystem getTileSystem() {
        return tileSystem;
    }

    public void setTileSource(TileSource tileSource) {
        this.tileSource = tileSource;
        invalidate();
    }

    /** Shows the provider's source; the tiles overlay already reads and fills the same file cache. */
    public void setTileProvider(CachingTileProvider provider) {
        setTileSource(provider.source);
    }
}
