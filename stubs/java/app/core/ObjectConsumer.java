package app.core;

/** Stand-in for the ads SDK's consumer that writes its values into a given object. */
public interface ObjectConsumer {
    void accept(Object target);
}
