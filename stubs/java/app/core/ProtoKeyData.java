package app.core;

/** Stand-in for Tink's proto key serialization: type URL, serialized key, output prefix type and id requirement. */
public final class ProtoKeyData extends KeyData {
    public final String typeUrl;
    public final ByteSequence value;
    public final int outputPrefixType;
    public final Integer idRequirement;

    public ProtoKeyData(String typeUrl, ByteSequence value, int outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }
}
