package app.core;

/** Stand-in for Tink's Parameters: the base of a key type's parameters. */
public abstract class KeyParameters {
}
