package app.core;

/** Stand-in for the ads SDK's configuration of a scheduled service. */
public final class ServiceConfig {
}
