package app.core;

/** Stand-in for the UMP SDK's debug options sent with a consent request. */
public enum DebugOption {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
