package app.core;

/** Stand-in for Tink's AesEaxParams protobuf message: the IV size. */
public final class AesEaxParamsProto extends GeneratedMessageBase {
    private static final AesEaxParamsProto DEFAULT_INSTANCE = new AesEaxParamsProto();

    private int ivSize_;

    static {
        registerDefaultInstance(AesEaxParamsProto.class, DEFAULT_INSTANCE);
    }

    public static BaseRequest newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public int getIvSize() {
        return ivSize_;
    }

    public static void setIvSize(AesEaxParamsProto message, int size) {
        message.ivSize_ = size;
    }

    @Override
    public Object dynamicMethod(GeneratedMessageBase message, int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 4:
                return new AesEaxParamsProto();
            case 5:
                return new BaseRequest(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
