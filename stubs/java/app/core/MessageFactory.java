package app.core;

/** Stand-in for protobuf-lite's MessageInfoFactory interface. */
public interface MessageFactory {
    MessageInfo messageInfoFor(Class type);

    boolean isSupported(Class type);
}
