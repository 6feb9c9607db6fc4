package app.core;

/** Stand-in for the ads SDK's placement info of an ad view (renamed as a region); its presenter only keeps it. */
public final class RegionInfo {
}
