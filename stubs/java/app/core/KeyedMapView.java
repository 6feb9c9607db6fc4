package app.core;

import java.util.LinkedHashMap;

/** Stand-in for the ads SDK's read-only view of a listener map's keys, in order. */
public final class KeyedMapView {
    public final LinkedHashMap map;

    public KeyedMapView(LinkedHashMap map) {
        this.map = map;
    }
}
