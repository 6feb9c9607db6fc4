package app.core;

/** Stand-in for the ads SDK's gmsg handler of an ad view (kind 3: "/trackActiveViewUnit"): its controller and view. */
public final class TrackingAction {
    public final AdViewController controller;
    public final int kind;
    public final AdView2 view;

    public TrackingAction(AdViewController controller, int kind, AdView2 view) {
        this.controller = controller;
        this.kind = kind;
        this.view = view;
    }
}
