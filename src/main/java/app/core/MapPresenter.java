package app.core;

/**
 * Shows one station on a map (the details screen's map): loading until the map is ready, then
 * loaded.
 */
public interface MapPresenter {
    boolean isLoaded();

    boolean isLoading();
}
