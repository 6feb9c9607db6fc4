package app.core;

/** Stand-in for a library callback that produces a value or fails with its stored message. */
public interface ValueProducer {
    Object fail();
}
