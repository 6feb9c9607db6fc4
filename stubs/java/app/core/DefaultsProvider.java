package app.core;

/** Stand-in for a bundled protobuf-lite message that only DefaultConfig names; its fields are not part of this app. */
public final class DefaultsProvider extends GeneratedMessageBase {
    private static final DefaultsProvider DEFAULT_INSTANCE = new DefaultsProvider();

    static {
        registerDefaultInstance(DefaultsProvider.class, DEFAULT_INSTANCE);
    }

    public static DefaultsProvider getDefaults() {
        return DEFAULT_INSTANCE;
    }

    // Hooks: 1 initialized, 3 schema, 4 new message, 5 new builder, 6 default message.
    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        return method == 1 ? Byte.valueOf((byte) 1) : method == 3 ? new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0])
                : method == 4 ? new DefaultsProvider() : method == 5 ? new BaseRequest(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
