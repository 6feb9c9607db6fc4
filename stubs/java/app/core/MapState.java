package app.core;

/** Stand-in for the ads SDK's state of an ad view (renamed as map state); its presenter only keeps it. */
public final class MapState {
}
