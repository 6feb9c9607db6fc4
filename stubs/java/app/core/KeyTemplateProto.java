package app.core;

/** Stand-in for Tink's KeyTemplate protobuf message: type URL, serialized key format and output prefix type. */
public final class KeyTemplateProto extends GeneratedMessageBase {
    private static final KeyTemplateProto DEFAULT_INSTANCE = new KeyTemplateProto();

    private String typeUrl_ = "";
    private ByteSequence value_ = ByteSequence.EMPTY;
    private int outputPrefixType_;

    static {
        registerDefaultInstance(KeyTemplateProto.class, DEFAULT_INSTANCE);
    }

    public static KeyTemplateProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyTemplateProto parseFrom(byte[] data, ExtensionLookup registry) throws InvalidMessageException {
        return (KeyTemplateProto) checkInitialized(parsePartial(DEFAULT_INSTANCE, data, data.length, registry));
    }

    public static RequestBuilder newBuilder() {
        return new RequestBuilder();
    }

    public String getTypeUrl() {
        return typeUrl_;
    }

    public ByteSequence getValue() {
        return value_;
    }

    public int getOutputPrefixType() {
        return outputPrefixType_;
    }

    public static void applyType(KeyTemplateProto message, int type) {
        message.outputPrefixType_ = type;
    }

    public static void applyName(KeyTemplateProto message, String name) {
        name.getClass();
        message.typeUrl_ = name;
    }

    public static void applyOptions(KeyTemplateProto message, ByteSequence value) {
        value.getClass();
        message.value_ = value;
    }

    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 4:
                return new KeyTemplateProto();
            case 5:
                return new RequestBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
