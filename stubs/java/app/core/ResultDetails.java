package app.core;

/** Stand-in for the billing library's metric detail message: response code, message and reason. */
public final class ResultDetails extends GeneratedMessageBase {
    private static final ResultDetails DEFAULT_INSTANCE = new ResultDetails();
    public int responseCode;
    public String debugMessage = "";
    public int reason;

    static {
        registerDefaultInstance(ResultDetails.class, DEFAULT_INSTANCE);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setResponseCode(ResultDetails message, int responseCode) {
        message.responseCode = responseCode;
    }

    public static void setDebugMessage(ResultDetails message, String debugMessage) {
        message.debugMessage = debugMessage;
    }

    public static void setReason(ResultDetails message, int reason) {
        message.reason = reason;
    }

    // Hooks: 1 initialized, 3 schema, 4 new message, 5 new builder, 6 default message.
    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        return method == 1 ? Byte.valueOf((byte) 1) : method == 3 ? new ProtoInfo(DEFAULT_INSTANCE, "", new Object[0])
                : method == 4 ? new ResultDetails() : method == 5 ? newBuilder() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
