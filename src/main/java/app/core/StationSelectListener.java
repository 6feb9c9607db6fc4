package app.core;

/**
 * Opens a station's details.
 */
public interface StationSelectListener {
    void openStation(Entry entry);
}
