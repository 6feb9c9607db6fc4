package app.core;

/** Stand-in for Tink's AesEaxKeyFormat protobuf message: the params and the key size. */
public final class AesEaxKeyFormatProto extends GeneratedMessageBase {
    private static final AesEaxKeyFormatProto DEFAULT_INSTANCE = new AesEaxKeyFormatProto();

    private AesEaxParamsProto params_;
    private int keySize_;

    static {
        registerDefaultInstance(AesEaxKeyFormatProto.class, DEFAULT_INSTANCE);
    }

    public static BaseRequest newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AesEaxKeyFormatProto parseFrom(ByteSequence data, ExtensionLookup registry) throws InvalidMessageException {
        return (AesEaxKeyFormatProto) checkInitialized(parsePartial(DEFAULT_INSTANCE, data.toByteArray(), data.size(), registry));
    }

    public AesEaxParamsProto getParams() {
        return params_ == null ? getDefaultInstance(AesEaxParamsProto.class) : params_;
    }

    public int getKeySize() {
        return keySize_;
    }

    public static void setParams(AesEaxKeyFormatProto message, AesEaxParamsProto params) {
        params.getClass();
        message.params_ = params;
    }

    public static void setKeySize(AesEaxKeyFormatProto message, int size) {
        message.keySize_ = size;
    }

    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new AesEaxKeyFormatProto();
            case 5:
                return new BaseRequest(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
