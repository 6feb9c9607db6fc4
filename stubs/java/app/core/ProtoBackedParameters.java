package app.core;

/** Stand-in for Tink's legacy proto parameters: parameters of a key type no parser is registered for, kept as their serialization. */
public final class ProtoBackedParameters extends KeyParameters {
    public final ParametersSerialization serialization;

    public ProtoBackedParameters(ParametersSerialization serialization) {
        this.serialization = serialization;
    }
}
