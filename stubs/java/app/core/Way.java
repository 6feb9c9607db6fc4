package app.core;

import java.util.List;

/** Stand-in for mapsforge's way: tagged lines of positions on a drawing layer. */
public final class Way {
    public final byte layer;
    public final List tags;
    public final GeoPoint3[][] points;

    public Way(byte layer, List tags, GeoPoint3[][] points) {
        this.layer = layer;
        this.tags = tags;
        this.points = points;
    }
}
