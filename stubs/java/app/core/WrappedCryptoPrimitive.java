package app.core;

/** Stand-in for Tink's wrapped primitive: one primitive over all primitives of a keyset. */
public final class WrappedCryptoPrimitive implements CryptoPrimitive {
    public final PrimitiveCollection primitives;

    public WrappedCryptoPrimitive(PrimitiveCollection primitives) {
        this.primitives = primitives;
    }
}
