package app.core;

/** Stand-in for the ads SDK's component options as its factories hand them on; they call no member of them. */
public final class ComponentOptions {
}
