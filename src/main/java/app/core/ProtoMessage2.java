/*
 * Message type on GeneratedMessageBase with a single default instance registered at class load.
 * dynamicMethod answers the base class's numbered requests.
 */
package app.core;

public final class ProtoMessage2 extends GeneratedMessageBase {
    private int bits_;
    private long timestamp_;
    private int count_;
    /**
     * Starts empty, so a new message carries no unknown fields.
     */
    private ByteSequence unknownFields_ = ByteSequence.EMPTY;

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final ProtoMessage2 DEFAULT_INSTANCE;

    @Override
    public Object dynamicMethod(GeneratedMessageBase messageBase, int methodToInvoke) {
        // The request number is shifted down by one. Request 1 returns byte 1, 2 returns null, 3
        // the schema info built from the default instance and the object table, 4 a new empty
        // message, 5 a ProtoConstants and 6 the default instance; any other number returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[] {
                    "",
                    "",
                    StateVerifier.INSTANCE,
                    "",
                    ""
                };
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoConstants(12, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
               return null;
        }
    }

    static {
        // The default must exist before it is registered, so creation comes first.
        DEFAULT_INSTANCE = new ProtoMessage2();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
