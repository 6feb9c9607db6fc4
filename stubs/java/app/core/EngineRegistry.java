package app.core;

/** Stand-in for Tink's engine factory policy holder; MultiHandler only reads the default. */
public final class EngineRegistry {
    public static final EngineRegistry DEFAULT = new EngineRegistry();

    private EngineRegistry() {
    }
}
