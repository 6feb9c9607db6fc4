package app.core;

/** Stand-in for the ads SDK's ad data of an ad view (renamed as map data); its presenter only keeps it. */
public final class MapDataConfig {
}
