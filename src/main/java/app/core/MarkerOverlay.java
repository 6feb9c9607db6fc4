package app.core;

/**
 * A map as its screens drive it once attached: bound to the activity's lifecycle by register,
 * moved to a position, and a station selected on it.
 */
public interface MarkerOverlay {
    MarkerOverlay register(Recreatable activity);

    MarkerOverlay moveCameraTo(double latitude, double longitude, double zoom);

    void select(SelectionInfo selection);
}
