package app.core;

/** Stand-in for the map SDK's created delegate that deferred actions wait for; no member is called here. */
public final class MapHandle {
}
