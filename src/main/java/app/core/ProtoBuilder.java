package app.core;

public final class ProtoBuilder extends BaseRequest {
    public ProtoBuilder() {
        super(ProtoRecord.getDefaultInstance());
    }

    /** A builder of another message type, from its default instance. */
    public ProtoBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
