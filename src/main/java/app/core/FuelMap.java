package app.core;

/**
 * The map type and night flag a map delegate last applied. setMapStyle compares against these
 * so an unchanged style is not sent again; getMapType is what the main screen stores on stop.
 */
public class FuelMap {
    public MapStyleMode mapType = MapStyleMode.NORMAL;
    public Boolean dark = Boolean.FALSE;
    // Under this name Play services' client code also keeps its registered listeners here.
    public final java.util.Map listeners = new java.util.HashMap();

    /** As a cache (the address suggestions'), the most entries it keeps. */
    public int capacity = Integer.MAX_VALUE;

    public FuelMap(int capacity) {
        this.capacity = capacity;
    }

    public FuelMap() {
    }

    public final MapStyleMode getMapType() {
        return mapType;
    }

    public final boolean isDark() {
        return dark != null && dark.booleanValue();
    }
}
