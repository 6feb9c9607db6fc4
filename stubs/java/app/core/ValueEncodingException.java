package app.core;

/** Stand-in for firebase-encoders' EncodingException. */
public final class ValueEncodingException extends RuntimeException {
    public ValueEncodingException(String message) {
        super(message);
    }
}
