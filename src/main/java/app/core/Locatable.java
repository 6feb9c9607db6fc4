package app.core;

/**
 * A point on the map that can be ordered against other points (GeoPoint2 orders by latitude,
 * then longitude).
 */
public interface Locatable extends Comparable {
}
