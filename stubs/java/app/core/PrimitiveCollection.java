package app.core;

/** Stand-in for Tink's PrimitiveSet: the primitives of a keyset; nothing reads it here. */
public final class PrimitiveCollection {
}
