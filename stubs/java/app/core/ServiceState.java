package app.core;

/** Stand-in for the ads SDK's state of a scheduled service. */
public final class ServiceState {
}
