package app.core;

/** Stand-in for the ads SDK's options of a scheduled service. */
public final class ServiceOptions {
}
