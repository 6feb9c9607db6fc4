/*
 * Builder for a KeyTemplateProto that starts from the default instance. Each setter first calls
 * ensureMutable and then applies one field (type, name or options) to the held instance.
 */
package app.core;

public final class RequestBuilder extends BaseRequest {
    public RequestBuilder() {
        super(KeyTemplateProto.defaultInstance());
    }

    public final void setType(int type) {
        ensureMutable();
        KeyTemplateProto.applyType((KeyTemplateProto) this.instance, type);
    }

    public final void setName(String name) {
        ensureMutable();
        KeyTemplateProto.applyName((KeyTemplateProto) this.instance, name);
    }

    public final void setOptions(ByteSequence options) {
        ensureMutable();
        KeyTemplateProto.applyOptions((KeyTemplateProto) this.instance, options);
    }
}
