package app.core;

import java.util.List;

/** Stand-in for mapsforge's point of interest: a tagged position on a drawing layer. */
public final class PointOfInterest {
    public final byte layer;
    public final List tags;
    public final GeoPoint3 position;

    public PointOfInterest(byte layer, List tags, GeoPoint3 position) {
        this.layer = layer;
        this.tags = tags;
        this.position = position;
    }
}
