package app.core;

public final class AdServices {
    public final RequestRegistry requestQueue = new RequestRegistry();
    public final TickClock clock = new TickClock();
    public final ZoomSettings store = new ZoomSettings();
    /**
     * Field initializers run in order, so requestQueue is set before the dispatcher receives it.
     */
    public final ZoomController dispatcher = new ZoomController(this.requestQueue);
}
