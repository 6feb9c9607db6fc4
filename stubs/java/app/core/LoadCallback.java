package app.core;

/** Stand-in for the ads SDK's callback of an ad session's load. */
public interface LoadCallback {
}
