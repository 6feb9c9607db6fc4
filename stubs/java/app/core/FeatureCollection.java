package app.core;

import java.util.ArrayList;

/** Stand-in for mapsforge's map read result: a tile's points and ways, and whether it is all sea. */
public final class FeatureCollection {
    public final ArrayList pois = new ArrayList();
    public final ArrayList ways = new ArrayList();
    public boolean isWater;
}
