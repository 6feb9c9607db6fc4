package app.core;

/**
 * Stand-in for osmdroid's map controller. The stand-in view has no animation, so an animated move
 * goes straight to its end.
 */
public final class ControllerImpl {
    public final TileOverlay view;

    public ControllerImpl(TileOverlay view) {
        this.view = view;
    }

    public void setCenter(IGeoPoint point) {
        view.setCenter(point.getLatitude(), point.getLongitude());
    }

    public double setZoom(double zoom) {
        return view.setZoomLevel(zoom);
    }

    /** A null zoom keeps the current one. */
    public void animateTo(IGeoPoint point, Double zoom) {
        if (zoom != null) {
            view.setZoomLevel(zoom);
        }
        setCenter(point);
    }
}
