package app.core;

/** Stand-in for the ads SDK's error value that a relay hands on; no member is read here. */
public final class ErrorInfo {
}
