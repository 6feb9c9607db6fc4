package app.core;

/** Stand-in for the billing library's usage-metric message (an event with its failed result). */
public final class BillingMetricEvent extends GeneratedMessageBase {
    private static final BillingMetricEvent DEFAULT_INSTANCE = new BillingMetricEvent();
    public int eventType;
    public ResultDetails details;
    public ProtoSubscription subscription;

    static {
        registerDefaultInstance(BillingMetricEvent.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setEventType(BillingMetricEvent message, int eventType) {
        message.eventType = eventType;
    }

    public static void setDetails(BillingMetricEvent message, ResultDetails details) {
        message.details = details;
    }

    public static void setSubscription(BillingMetricEvent message, ProtoSubscription subscription) {
        message.subscription = subscription;
    }

    // Hooks: 1 initialized, 3 schema, 4 new message, 5 new builder, 6 default message.
    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        return method == 1 ? Byte.valueOf((byte) 1) : method == 3 ? new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0])
                : method == 4 ? new BillingMetricEvent() : method == 5 ? newBuilder() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
