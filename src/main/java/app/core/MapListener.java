package app.core;

/**
 * Told by a map delegate when the user taps the marker of an item.
 */
public interface MapListener {
    void onItemClick(MapItem item);
}
