package app.core;

/** Stand-in for Tink's PrimitiveWrapper: turns a keyset's primitives into one primitive. */
public interface Factory2 {
    Class getInputClass();

    Class getOutputClass();

    Object wrap(PrimitiveCollection primitives);
}
