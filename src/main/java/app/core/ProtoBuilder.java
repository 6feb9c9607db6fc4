package app.core;

public final class ProtoBuilder extends BaseRequest {
    public ProtoBuilder() {
        super(ProtoRecord.getDefaultInstance());
    }
}
