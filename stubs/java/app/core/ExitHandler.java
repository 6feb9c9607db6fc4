package app.core;

/** Stand-in for the ads SDK's app-event handler of an attached ad view; it belongs to its controller. */
public final class ExitHandler {
    public final AdViewController controller;

    public ExitHandler(AdViewController controller) {
        this.controller = controller;
    }
}
