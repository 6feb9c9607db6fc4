package app.core;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for mapsforge's zoom controls: a zoom-in and a zoom-out button over the map, placed by
 * gravity; it observes the zoom so a button is off at the zoom limit.
 */
public final class ZoomControlsView extends LinearLayout implements Runnable {
    public final MapViewWidget mapView;
    public final Button zoomIn;
    public final Button zoomOut;

    public ZoomControlsView(MapViewWidget mapView) {
        super(mapView.getContext());
        this.mapView = mapView;
        zoomIn = new Button(getContext());
        zoomIn.setText("+");
        zoomIn.setOnClickListener(v -> mapView.getModel().zoomController.zoomBy((byte) 1));
        zoomOut = new Button(getContext());
        zoomOut.setText("\u2212");
        zoomOut.setOnClickListener(v -> mapView.getModel().zoomController.zoomBy((byte) -1));
        addView(zoomOut);
        addView(zoomIn);
        mapView.getModel().zoomController.addObserver(this);
    }

    public void setZoomControlsGravity(int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        setLayoutParams(params);
    }

    @Override
    public void run() {
        post(() -> {
            ZoomController zoomController = mapView.getModel().zoomController;
            byte zoom = zoomController.getZoom();
            zoomIn.setEnabled(zoom < zoomController.getMaxZoom());
            zoomOut.setEnabled(zoom > zoomController.minZoom);
        });
    }
}
