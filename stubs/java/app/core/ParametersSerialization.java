package app.core;

/** Stand-in for Tink's proto parameters serialization: a key template and the id of its key type. */
public final class ParametersSerialization {
    public final KeyTemplateProto template;
    public final ByteSequence objectId;

    public ParametersSerialization(KeyTemplateProto template, ByteSequence objectId) {
        this.template = template;
        this.objectId = objectId;
    }
}
