package app.core;

/** Stand-in for the ads SDK's raw configuration as its provider hands it out; callers use no member of it. */
public final class RawConfig {
}
