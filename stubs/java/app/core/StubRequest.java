package app.core;

/** Stand-in for a bundled protobuf-lite message that only DefaultStubFactory names; its fields are not part of this app. */
public final class StubRequest extends GeneratedMessageBase {
    private static final StubRequest DEFAULT_INSTANCE = new StubRequest();

    static {
        registerDefaultInstance(StubRequest.class, DEFAULT_INSTANCE);
    }

    public static StubRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Hooks: 1 initialized, 3 schema, 4 new message, 5 new builder, 6 default message.
    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        return method == 1 ? Byte.valueOf((byte) 1) : method == 3 ? new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0])
                : method == 4 ? new StubRequest() : method == 5 ? new BaseRequest(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
