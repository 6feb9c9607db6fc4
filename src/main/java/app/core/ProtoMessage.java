/*
 * Defines a message type in the generated-message pattern. A single default instance is built and
 * registered with GeneratedMessageBase when the class loads, so getDefaultInstance never returns
 * null.
 */
package app.core;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int capacity_;
    private int flags_;
    private int size_;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageBase generatedMessageBase, int i) {
        // The request number is shifted down by one. Requests 1 to 6 yield, in turn, a byte flag,
        // null, a schema info object, a fresh instance, a holder object and the shared default;
        // any other number yields null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ModelHolder(23, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
