package app.core;

/** Stand-in for the ads config message's options sub-message. */
public final class AdOptions {
}
