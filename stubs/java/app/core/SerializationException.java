package app.core;

/** Stand-in for the ads SDK's failure to turn a message into a value. */
public final class SerializationException extends Exception {
    public SerializationException(String message) {
        super(message);
    }
}
