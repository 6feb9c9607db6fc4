package app.core;

/** Stand-in for Tink's Key: the base of the key objects a primitive set holds. */
public abstract class ByteTransformer {
}
