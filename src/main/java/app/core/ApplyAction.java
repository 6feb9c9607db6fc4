package app.core;

/**
 * The OK button's target: the pages to apply and save (manager), then the activity to close.
 */
public final class ApplyAction extends ActivityAction {
    public final ScrollableViewManager manager;

    public ApplyAction(ActivityHolder holder, ScrollableViewManager manager) {
        super(holder);
        this.manager = manager;
    }
}
