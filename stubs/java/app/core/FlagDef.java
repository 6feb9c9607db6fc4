package app.core;

/** Stand-in for the ads SDK's flag definitions, built by the flag's type. */
public final class FlagDef extends FlagKey {
    private FlagDef(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    public static FlagDef booleanFlag(String key, boolean defaultValue) {
        return new FlagDef(key, defaultValue);
    }

    public static FlagDef longFlag(long defaultValue, String key) {
        return new FlagDef(key, defaultValue);
    }
}
