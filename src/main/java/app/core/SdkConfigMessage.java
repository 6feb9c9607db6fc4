/*
 * Protocol buffer message type whose framework hooks run through dynamicMethod; a single default
 * instance is registered with GeneratedMessageBase when the class loads.
 */
package app.core;

public final class SdkConfigMessage extends GeneratedMessageBase {
    private static final SdkConfigMessage DEFAULT_INSTANCE = new SdkConfigMessage();
    private int bitField0_;
    private int editText_;
    private ProtoField method_;
    private ProtoField name_;

    public static SdkConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(SdkConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageBase method, int name) {
        // The selector is 1-based: 1 yields byte 1, 3 the ProtoInfo schema, 4 a fresh message, 5 a
        // ProtoConstants and 6 the default instance, while 2 and unknown values yield null.
        switch (name - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SdkConfigTypeVerifier.INSTANCE, "", ""});
            case 3:
                return new SdkConfigMessage();
            case 4:
                return new ProtoConstants(19, 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
