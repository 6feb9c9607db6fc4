package app.core;

/** Stand-in for the ads config message's mode enum. */
public enum AdMode {
    DEFAULT_MODE,
    ACTIVE
}
