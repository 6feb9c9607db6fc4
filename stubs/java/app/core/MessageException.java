package app.core;

/** Stand-in for a library's unchecked failure that carries only a message. */
public final class MessageException extends RuntimeException {
    public MessageException(String message) {
        super(message);
    }
}
