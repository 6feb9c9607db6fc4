package app.core;

public final class MessageBuilder extends BaseRequest {

    public MessageBuilder() {

        super(FuelStationProto.getDefaultInstance());
    }

    public final void addRecord(final ByteValue x) {

        ensureMutable();
        FuelStationProto.setBrand(((FuelStationProto) message), x);
    }

    public final void addBatch(final ByteValue x) {

        ensureMutable();
        FuelStationProto.setCity(((FuelStationProto) message), x);
    }

    public final void addEntry(final ByteValue x) {

        ensureMutable();
        FuelStationProto.setAddress(((FuelStationProto) message), x);
    }

    public final void addGroup(final ByteValue x) {

        ensureMutable();
        FuelStationProto.setPostcode(((FuelStationProto) message), x);
    }
}
