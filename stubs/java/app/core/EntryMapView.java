package app.core;

import java.util.LinkedHashMap;

/** Stand-in for the ads SDK's read-only view of a listener map's entries, in order. */
public final class EntryMapView {
    public final LinkedHashMap map;

    public EntryMapView(LinkedHashMap map) {
        this.map = map;
    }
}
