package app.core;

/**
 * The target of a settings button (ClickHandler): kind 0 closes the holder's activity.
 */
public class ActivityAction {
    public final ActivityHolder holder;

    public ActivityAction(ActivityHolder holder) {
        this.holder = holder;
    }
}
