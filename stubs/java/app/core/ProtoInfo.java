package app.core;

/** Stand-in for protobuf-lite's raw message info: the default instance, the schema string and field objects. */
public final class ProtoInfo implements MessageInfo {
    public final GeneratedMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
