/*
 * Message with four byte-string fields: brand, city, postcode and address. One shared default
 * instance, created in the static block, is the prototype for builders and parsing. Static setters
 * write a field and record its presence in a bit mask.
 */
package app.core;

public final class FuelStationProto extends GeneratedMessageBase {

    /**
     * Created and registered in the static initializer; newBuilder, parseFrom and dynamicMethod
     * all depend on it.
     */
    private static final FuelStationProto DEFAULT_INSTANCE;

    private ByteSequence brand_;

    private ByteSequence city_;

    private ByteSequence postcode_;

    private ByteSequence address_;

    /**
     * Presence bits are 1 for brand, 2 for city, 4 for postcode and 8 for address; only the static
     * setters set them.
     */
    private int bitField0_;

    /**
     * Every field starts as the shared empty sequence, so getters on a fresh message never return
     * null.
     */
    public FuelStationProto() {
        ByteArraySequence empty = ByteSequence.EMPTY;
        brand_ = empty;
        city_ = empty;
        postcode_ = empty;
        address_ = empty;
    }

    public final ByteSequence getBrand() {
        return this.brand_;
    }

    public final ByteSequence getCity() {
        return this.city_;
    }

    public final ByteSequence getPostcode() {
        return this.postcode_;
    }

    public final ByteSequence getAddress() {
        return this.address_;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FuelStationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageBase method, int arg) {
        // The selector is shifted down by one. Arg 1 returns the flag 1, arg 3 the schema info,
        // arg 4 a new message, arg 5 a builder and arg 6 the default instance. Arg 2 and any other
        // value give null.
        switch (arg - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "" , new Object[] { "", "", "", "", "" });
            case 3:
                return new FuelStationProto();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setBrand(FuelStationProto p, ByteArraySequence v) {
        p.bitField0_ |= 1;
        p.brand_ = v;
    }

    public static void setCity(FuelStationProto p, ByteArraySequence v) {
        p.bitField0_ |= 2;
        p.city_ = v;
    }

    public static void setPostcode(FuelStationProto p, ByteArraySequence v) {
        p.bitField0_ |= 4;
        p.postcode_ = v;
    }

    public static void setAddress(FuelStationProto p, ByteArraySequence v) {
        p.bitField0_ |= 8;
        p.address_ = v;
    }

    public static FuelStationProto parseFrom(byte[] data, ExtensionLookup registry) throws InvalidMessageException {
        // Parses the whole array using the default instance as the prototype; checkInitialized
        // runs on the result before the cast.
        GeneratedMessageBase res = GeneratedMessageBase.parsePartial(DEFAULT_INSTANCE, data, data.length, registry);
        GeneratedMessageBase.checkInitialized(res);
        return (FuelStationProto) res;
    }

    static {
        FuelStationProto instance = new FuelStationProto();
        DEFAULT_INSTANCE = instance;
        // Registering links this class to its default instance in the shared base; it runs after
        // DEFAULT_INSTANCE is assigned.
        GeneratedMessageBase.registerDefaultInstance(FuelStationProto.class, instance);
    }
}
