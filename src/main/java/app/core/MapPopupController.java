package app.core;

/**
 * Shows a station's popup on the map: the map (overlay, a MarkerOverlay) and the frame the popup
 * goes in.
 */
public final class MapPopupController {
    public final Object overlay;
    public final Object container;

    public MapPopupController(Object overlay, Object container) {
        this.overlay = overlay;
        this.container = container;
    }
}
