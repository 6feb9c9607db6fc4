package app.core;

/** Stand-in for the ads SDK's protobuf signal message: the one string value a signal task writes. */
public final class SignalMessage extends GeneratedMessageBase {
    private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();
    private String value_ = "";

    static {
        registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
    }

    public static SignalMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(SignalMessage message, String value) {
        message.value_ = value;
    }

    // Hooks: 1 initialized, 3 schema, 4 new message, 5 new builder, 6 default message.
    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        return method == 1 ? Byte.valueOf((byte) 1) : method == 3 ? new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0])
                : method == 4 ? new SignalMessage() : method == 5 ? new SignalBuilder() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
