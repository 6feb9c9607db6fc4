package app.core;

/**
 * Told when the user taps a station in a list.
 */
public interface OnStationClickListener {
    void onStationClick(Entry station);
}
