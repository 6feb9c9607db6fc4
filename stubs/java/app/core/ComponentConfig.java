package app.core;

/** Stand-in for the ads SDK's component configuration as its factories hand it on; they call no member of it. */
public final class ComponentConfig {
}
