package app.core;

public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    // Field names are resolved reflectively by the message runtime.
    private int zzd;
    private String zze = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageBase method, int arg) {
        int index = arg - 1;
        if (index == 0) {
            return ((byte) 1);
        }
        if (index == 2) {
            Object[] fields = {"", ""};
            return new MessageInfoData(ProtoMessage.DEFAULT_INSTANCE, "", fields);
        }
        if (index == 3) {
            return new ProtoMessage();
        }
        if (index == 4) {
            return new MessageBuilder(11, 0);
        }
        return index != 5 ? null : ProtoMessage.DEFAULT_INSTANCE;
    }
}
