package app.core;

public final class RequestBuilder extends BaseRequest {
    public RequestBuilder() {
        super(RequestMessage.defaultInstance());
    }

    public final void setType(int type) {
        // Every setter calls copyOnWrite before touching instance; keep that order in new setters.
        copyOnWrite();
        RequestMessage.applyType((RequestMessage) this.instance, type);
    }

    public final void setName(String name) {
        copyOnWrite();
        RequestMessage.applyName((RequestMessage) this.instance, name);
    }

    public final void setOptions(RequestOptions options) {
        copyOnWrite();
        RequestMessage.applyOptions((RequestMessage) this.instance, options);
    }
}
