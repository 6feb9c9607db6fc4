package app.core;

/** Stand-in for the map SDK's created delegate that deferred actions wait for. */
public final class MapHandle {
    /** The map fragment's remote delegate (IMapFragmentDelegate), which MapFragment's lifecycle calls go to. */
    public MapService proxy;
}
