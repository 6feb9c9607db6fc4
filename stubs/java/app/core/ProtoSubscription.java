package app.core;

/** Stand-in for the billing library's metric message naming the kind of purchases query. */
public final class ProtoSubscription extends GeneratedMessageBase {
    private static final ProtoSubscription DEFAULT_INSTANCE = new ProtoSubscription();
    public int subscriptionType;

    static {
        registerDefaultInstance(ProtoSubscription.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setSubscriptionType(ProtoSubscription message, int subscriptionType) {
        message.subscriptionType = subscriptionType;
    }

    // Hooks: 1 initialized, 3 schema, 4 new message, 5 new builder, 6 default message.
    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        return method == 1 ? Byte.valueOf((byte) 1) : method == 3 ? new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0])
                : method == 4 ? new ProtoSubscription() : method == 5 ? newBuilder() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
