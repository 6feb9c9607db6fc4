package app.core;

/** Stand-in for Tink's key serialization base. */
public abstract class KeyData {
}
