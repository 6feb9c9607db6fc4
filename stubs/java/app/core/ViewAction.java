package app.core;

/**
 * Stand-in for the ads SDK's merged view callback: kinds 0 and 1 report a video view's first frame and
 * its playing to the page; kind 2 hands a tracked view's event to its ad view.
 */
public final class ViewAction implements Runnable, AdEventListener {
    public final Object target;
    public final int kind;

    public ViewAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PlayerView) target).dispatchEvent(kind == 0 ? "firstFrameRendered" : "playing");
    }

    @Override
    public void onEvent(AdEvent event) {
        ((AdView2) target).onEvent(event);
    }
}
