package app.core;

/** Stand-in for the billing library's usage message for a call that succeeded. */
public final class BillingApiEvent extends GeneratedMessageBase {
    private static final BillingApiEvent DEFAULT_INSTANCE = new BillingApiEvent();
    public int eventType;
    public ProtoSubscription subscription;

    static {
        registerDefaultInstance(BillingApiEvent.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setEventType(BillingApiEvent message, int eventType) {
        message.eventType = eventType;
    }

    public static void setSubscription(BillingApiEvent message, ProtoSubscription subscription) {
        message.subscription = subscription;
    }

    // Hooks: 1 initialized, 3 schema, 4 new message, 5 new builder, 6 default message.
    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        return method == 1 ? Byte.valueOf((byte) 1) : method == 3 ? new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0])
                : method == 4 ? new BillingApiEvent() : method == 5 ? newBuilder() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
