package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Stand-in for mapsforge's touch gesture handler: a drag moves the map, a double tap zooms in, a
 * single tap goes to the layers (top first). Its handler runs the gesture detector's messages.
 */
public final class TouchGestureHandler extends GestureDetector.SimpleOnGestureListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MapViewWidget mapView;
    public final GestureDetector detector;

    public TouchGestureHandler(MapViewWidget mapView) {
        this.mapView = mapView;
        this.detector = new GestureDetector(mapView.getContext(), this, handler);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        mapView.getModel().zoomController.moveBy(-distanceX, -distanceY, (byte) 0, false);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mapView.getModel().zoomController.zoomBy((byte) 1);
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return mapView.dispatchTap(e.getX(), e.getY());
    }
}
