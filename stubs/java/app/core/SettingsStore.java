package app.core;

/** Stand-in for the ads SDK's request settings that a module hands to the signal client; nothing is read from it here. */
public final class SettingsStore {
}
