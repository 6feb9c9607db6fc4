package app.core;

/** Stand-in for protobuf-lite's message base under the name the ads config messages use. */
public abstract class LiteMessage extends GeneratedMessageBase {
    @Override
    public final Object dynamicMethod(GeneratedMessageBase message, int method) {
        return dynamicMethod((LiteMessage) message, method);
    }

    public abstract Object dynamicMethod(LiteMessage message, int method);
}
