package app.core;

public final class AdServices {
    public final DisplaySettings displayModel = new DisplaySettings();
    public final TickClock frameModel = new TickClock();
    public final ViewportModel viewportModel = new ViewportModel();
    /**
     * Field initializers run in order, so displayModel is set before the zoomController receives it.
     */
    public final ZoomController zoomController = new ZoomController(this.displayModel);
}
