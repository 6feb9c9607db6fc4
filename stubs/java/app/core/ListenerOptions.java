package app.core;

/** Stand-in for the ads SDK's options of a scheduled listener; the factory hands them on. */
public final class ListenerOptions {
}
