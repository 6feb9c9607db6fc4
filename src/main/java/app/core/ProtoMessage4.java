/*
 * Message type holding a name string and a bit field. Its one shared default instance is created
 * and registered with GeneratedMessageBase when the class loads. dynamicMethod answers the base's
 * numbered requests.
 */
package app.core;

public final class ProtoMessage4 extends GeneratedMessageBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage4.class, protoMessage4);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageBase message, int method) {
        // The switch is on method minus 1. Method 1 gives byte 1, 3 gives schema info over the
        // default instance, 4 a new instance, 5 a ProtoConstants, and 6 the default instance. 2
        // and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] values = {"", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", values);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new ProtoConstants(27, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
