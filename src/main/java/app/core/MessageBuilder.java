/*
 * Mutable builder over a FuelStationProto that starts from the default instance. Each add method
 * first calls ensureMutable and then sets one text field: addRecord sets the brand, addBatch the
 * city, addEntry the address and addGroup the postcode.
 */
package app.core;

public final class MessageBuilder extends BaseRequest {

    public MessageBuilder() {

        super(FuelStationProto.getDefaultInstance());
    }

    public final void addRecord(final ByteArraySequence x) {

        // Must come before the setter so the write lands on an instance that may be changed.
        ensureMutable();
        FuelStationProto.setBrand(((FuelStationProto) instance), x);
    }

    public final void addBatch(final ByteArraySequence x) {

        ensureMutable();
        FuelStationProto.setCity(((FuelStationProto) instance), x);
    }

    public final void addEntry(final ByteArraySequence x) {

        ensureMutable();
        FuelStationProto.setAddress(((FuelStationProto) instance), x);
    }

    public final void addGroup(final ByteArraySequence x) {

        ensureMutable();
        FuelStationProto.setPostcode(((FuelStationProto) instance), x);
    }
}
