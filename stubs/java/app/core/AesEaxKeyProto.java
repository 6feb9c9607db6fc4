package app.core;

/** Stand-in for Tink's AesEaxKey protobuf message: version, params and key value. */
public final class AesEaxKeyProto extends GeneratedMessageBase {
    private static final AesEaxKeyProto DEFAULT_INSTANCE = new AesEaxKeyProto();

    private int version_;
    private AesEaxParamsProto params_;
    private ByteSequence keyValue_ = ByteSequence.EMPTY;

    static {
        registerDefaultInstance(AesEaxKeyProto.class, DEFAULT_INSTANCE);
    }

    public static AesEaxKeyProto parseFrom(ByteSequence data, ExtensionLookup registry) throws InvalidMessageException {
        return (AesEaxKeyProto) checkInitialized(parsePartial(DEFAULT_INSTANCE, data.toByteArray(), data.size(), registry));
    }

    public int getVersion() {
        return version_;
    }

    public AesEaxParamsProto getParams() {
        return params_ == null ? getDefaultInstance(AesEaxParamsProto.class) : params_;
    }

    public ByteSequence getKeyValue() {
        return keyValue_;
    }

    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 4:
                return new AesEaxKeyProto();
            case 5:
                return new BaseRequest(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
