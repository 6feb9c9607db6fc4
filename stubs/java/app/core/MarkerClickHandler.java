package app.core;

/**
 * Stand-in for the Google Maps binder that carries an OnMarkerClickListener to the map: the map
 * calls it with the tapped marker (see MarkerClickListenerStub).
 */
public final class MarkerClickHandler extends MarkerClickListenerStub {
    public final MarkerClickListener listener;

    public MarkerClickHandler(MarkerClickListener listener) {
        this.listener = listener;
    }
}
