package app.core;

/**
 * Supplies the night mode stored in the settings ("maps.nightMode"), civil twilight when none is.
 */
public final class NightModeLookup implements ValueProvider {
    public final int kind;

    public NightModeLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        try {
            return NightMode.valueOf(UnitsLookup.getPreferences().getString("maps.nightMode", ""));
        } catch (IllegalArgumentException unset) {
            return NightMode.CIVIL_TWILIGHT;
        }
    }
}
