package app.core;

/**
 * The station selected on the map, and the marker showing it if known.
 */
public final class SelectionInfo {
    public final Entry entry;
    public final Object marker;

    public SelectionInfo(Entry entry, Object marker) {
        this.entry = entry;
        this.marker = marker;
    }
}
