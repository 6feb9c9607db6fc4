package app.core;

/** Stand-in for the app set service's parcel helper class whose load the proxy forces; LOADED is only read. */
public final class AppSetParcelSupport {
    public static final int LOADED = 1;

    private AppSetParcelSupport() {
    }
}
