package app.core;

/** Stand-in for the ads SDK's consumer of a value. */
public interface ValueConsumer {
    void accept(Object value);
}
