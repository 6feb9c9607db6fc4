package app.core;

public final class ModelHolder extends BaseRequest {
    public ModelHolder() {
        super(DefaultProtoMessage.getDefaultInstance());
    }

    /**
     * arg2 selects the default message: 5 to 11 map to their own types, and any other value uses
     * FallbackProtoMessage. arg3 is ignored.
     */
    public ModelHolder(int arg2, int arg3) {
        super(arg2 == 5 ? ProtoMessage5.getDefaultInstance() : arg2 == 6 ? ProtoMessage6.getDefaultInstance() : arg2 == 7 ? ProtoMessage7.getDefaultInstance() : arg2 == 8 ? ProtoMessage8.getDefaultInstance() : arg2 == 9 ? ProtoMessage9.getDefaultInstance() : arg2 == 10 ? ProtoMessage10.getDefaultInstance() : arg2 == 11 ? ProtoMessage11.getDefaultInstance() : FallbackProtoMessage.getDefaultInstance());
    }

    /**
     * Values 14 to 29 map to their own types; 18 gives GenericProtoMessage and 23 gives
     * ProtoMessage. Anything else uses SecondaryFallbackProtoMessage. arg3 is ignored.
     */
    public ModelHolder(int arg2, Object arg3) {
        super(arg2 == 14 ? ProtoMessage14.getDefaultInstance() : arg2 == 15 ? ProtoMessage15.getDefaultInstance() : arg2 == 16 ? ProtoMessage16.getDefaultInstance() : arg2 == 17 ? ProtoMessage17.getDefaultInstance() : arg2 == 18 ?
                GenericProtoMessage.getDefaultInstance() : arg2 == 19 ? ProtoMessage19.getDefaultInstance() : arg2 == 20 ? ProtoMessage20.getDefaultInstance() : arg2 == 21 ? ProtoMessage21.getDefaultInstance() : arg2
                == 22 ? ProtoMessage22.getDefaultInstance() : arg2 == 23 ? ProtoMessage.getDefaultInstance() : arg2 == 24 ? ProtoMessage24.getDefaultInstance() : arg2 == 25 ? ProtoMessage25.getDefaultInstance() : arg2 ==
                26 ? ProtoMessage26.getDefaultInstance() : arg2 == 27 ? ProtoMessage27.getDefaultInstance() : arg2 == 28 ? ProtoMessage28.getDefaultInstance() : arg2 == 29 ? ProtoMessage29.getDefaultInstance() : SecondaryFallbackProtoMessage.getDefaultInstance());
    }

    /**
     * The argument is ignored.
     */
    public ModelHolder(Object arg2) {
        super(ObjectProtoMessage.getDefaultInstance());
    }
}
