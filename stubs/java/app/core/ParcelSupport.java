package app.core;

/** Stand-in for Play Services' parcel helper class whose load the binder proxy forces; LOADED is only read. */
public final class ParcelSupport {
    public static final int LOADED = 1;

    private ParcelSupport() {
    }
}
