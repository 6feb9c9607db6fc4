package app.core;

/** Stand-in for the ads SDK's request-info configuration of a signal client. */
public final class ClientConfig {
}
