package app.core;

/**
 * Default map settings.
 */
public final class MapDefaults {
    /** Code of the default map style. */
    public static int code = 0;
    /** The osmdroid provider's default tile style (OsmDroidProvider.defaultStyle), set along with it. */
    public static Object style = null;

    private MapDefaults() {
    }
}
