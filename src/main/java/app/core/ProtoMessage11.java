/*
 * Message type with one int field and one string field. Its default instance is registered with
 * GeneratedMessageBase when the class loads.
 */
package app.core;

public final class ProtoMessage11 extends GeneratedMessageBase {
    private static final ProtoMessage11 DEFAULT_INSTANCE = new ProtoMessage11();
    // Field names are resolved reflectively by the message runtime.
    private int zzd;
    private String zze = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage11.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageBase method, int arg) {
        // Answers runtime requests by arg: 1 gives the byte 1, 3 a ProtoInfo over the default
        // instance, 4 a new instance, 5 a ModelHolder, 6 the default instance, and any other value
        // null.
        int index = arg - 1;
        if (index == 0) {
            return ((byte) 1);
        }
        if (index == 2) {
            Object[] fields = {"", ""};
            return new ProtoInfo(ProtoMessage11.DEFAULT_INSTANCE, "", fields);
        }
        if (index == 3) {
            return new ProtoMessage11();
        }
        if (index == 4) {
            return new ModelHolder(11, 0);
        }
        return index != 5 ? null : ProtoMessage11.DEFAULT_INSTANCE;
    }
}
