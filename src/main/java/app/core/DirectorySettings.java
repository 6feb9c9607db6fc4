package app.core;

/**
 * Settings of the file chooser: the preferences and the path store the last folder goes to
 * (null: a SettingsPathStore over the preferences).
 */
public final class DirectorySettings {
    public final UnitsLookup preferences;
    public PathStore store;

    public DirectorySettings(UnitsLookup preferences) {
        this.preferences = preferences;
    }
}
