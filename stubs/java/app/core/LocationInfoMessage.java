package app.core;

/** Stand-in for the ads SDK's protobuf location-info message that AdConfigMessage holds; its fields are not part of this app. */
public final class LocationInfoMessage extends GeneratedMessageBase {
    private static final LocationInfoMessage DEFAULT_INSTANCE = new LocationInfoMessage();

    static {
        registerDefaultInstance(LocationInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static LocationInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Hooks: 1 initialized, 3 schema, 4 new message, 5 new builder, 6 default message.
    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        return method == 1 ? Byte.valueOf((byte) 1) : method == 3 ? new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0])
                : method == 4 ? new LocationInfoMessage() : method == 5 ? new BaseRequest(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
