package app.core;

/**
 * What a map delegate is set up with: the app's settings (a UnitsLookup, read through
 * settings), whether the map takes touch input and whether it shows the device location.
 */
public final class MapConfig {
    public final Object settings;
    public final boolean interactive;
    public final boolean myLocationEnabled;

    public MapConfig(Object settings, boolean interactive, boolean myLocationEnabled) {
        this.settings = settings;
        this.interactive = interactive;
        this.myLocationEnabled = myLocationEnabled;
    }

    public final boolean isInteractive() {
        return interactive;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }
}
