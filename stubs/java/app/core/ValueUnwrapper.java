package app.core;

/** Stand-in for a bundled function that takes the value out of its holder. */
public interface ValueUnwrapper {
    Object unwrapValue(ValueHolder holder);
}
