package app.core;

/** Stand-in for Tink's proto parameters serialization: a key template and the id of its key type. */
public final class ParametersSerialization {
    public final KeyTemplateProto template;
    public final ByteSequence objectId;

    public ParametersSerialization(KeyTemplateProto template, ByteSequence objectId) {
        this.template = template;
        this.objectId = objectId;
    }

    /** The key type id is the template's type URL as bytes. */
    public static ParametersSerialization create(KeyTemplateProto template) {
        return new ParametersSerialization(template, ByteSequence.copyFrom(template.getTypeUrl().getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
    }
}
