package app.core;

/** Stand-in for material's bottom-sheet insets listener state: the behavior and whether gesture insets count. */
public final class SheetInsetsState {
    public final Object behavior;
    public final boolean useGestureInsets;

    public SheetInsetsState(Object behavior, boolean useGestureInsets) {
        this.behavior = behavior;
        this.useGestureInsets = useGestureInsets;
    }
}
