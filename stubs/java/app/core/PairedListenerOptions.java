package app.core;

/** Stand-in for the ads SDK's options of a paired listener; the factory hands them on. */
public final class PairedListenerOptions {
}
