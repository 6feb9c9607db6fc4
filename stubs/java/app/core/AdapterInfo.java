package app.core;

/** Stand-in for the ads SDK's version parcel of a mediation adapter (adapter or SDK version); no field is read here. */
public final class AdapterInfo {
}
