/*
 * Message type whose static initializer creates a shared default instance and registers it with
 * GeneratedMessageBase. dynamicMethod answers the base class's numbered requests, all answered
 * from that default instance or fresh objects.
 */
package app.core;

public final class ProtoMessage3 extends GeneratedMessageBase {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private long timestamp;
    private ProtoSubMessage type;
    private String name = "";
    private String value = "";

    static {
        ProtoMessage3 defaultInstance = new ProtoMessage3();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage3.class, defaultInstance);
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageBase message, int method) {
        // Request codes start at 1. Code 1 returns byte 1, 3 the message info built over the
        // default instance, 4 a new empty message, 5 a ProtoConstants, 6 the default instance, and
        // any other code null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
        } else if (index == 3) {
            return new ProtoMessage3();
        } else {
            if (index == 4) {
                return new ProtoConstants(13, 0);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
