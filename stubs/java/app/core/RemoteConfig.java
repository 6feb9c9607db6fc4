package app.core;

/** Stand-in for the ads SDK's remote configuration as its provider hands it out; no config server runs, so no member is read. */
public final class RemoteConfig {
}
