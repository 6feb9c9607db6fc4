/*
 * A message type whose behaviour comes from numbered requests answered in dynamicMethod, with one
 * default instance registered at class load.
 */
package app.core;

public final class GenericProtoMessage extends GeneratedMessageBase {
    private static final GenericProtoMessage DEFAULT_INSTANCE = new GenericProtoMessage();
    private int bitField0_;
    private int primaryCount_;
    private ProtoList items_ = ProtoEmpty.EMPTY;

    static {
        // Runs after DEFAULT_INSTANCE is built, as static initializers run in text order.
        GeneratedMessageBase.registerDefaultInstance(GenericProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static GenericProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageBase message, int method) {
        // Cases are method - 1: method 1 gives the byte 1, 3 a ProtoInfo over the default
        // instance, 4 a fresh instance, 5 a ModelHolder, 6 the default instance; 2 and any other
        // value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        ItemDetails.INSTANCE,
                        ""
                };
                GenericProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoInfo(defaultInstance, "", objects);
            case 3:
                return new GenericProtoMessage();
            case 4:
                return new ModelHolder(18, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
