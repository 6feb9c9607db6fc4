package app.core;

/**
 * Something the map shows as a marker. The map delegates keep each added item in markerMap,
 * mapped to the marker object their backend made for it.
 */
public interface MapItem {
}
