package app.core;

/** Stand-in for a bundled protobuf-lite message that only ModelHolder names; its fields are not part of this app. */
public final class ProtoMessage14 extends GeneratedMessageBase {
    private static final ProtoMessage14 DEFAULT_INSTANCE = new ProtoMessage14();

    static {
        registerDefaultInstance(ProtoMessage14.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Hooks: 1 initialized, 3 schema, 4 new message, 5 new builder, 6 default message.
    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        return method == 1 ? Byte.valueOf((byte) 1) : method == 3 ? new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0])
                : method == 4 ? new ProtoMessage14() : method == 5 ? new BaseRequest(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
