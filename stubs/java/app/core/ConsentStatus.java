package app.core;

/** Stand-in for the UMP SDK's ConsentDebugSettings: whether debug mode is on, and its geography. */
public final class ConsentStatus {
    public final boolean debugEnabled;
    public final int geography;

    public ConsentStatus(boolean debugEnabled, DebugSettingsBuilder builder) {
        this.debugEnabled = debugEnabled;
        this.geography = builder.geography;
    }
}
