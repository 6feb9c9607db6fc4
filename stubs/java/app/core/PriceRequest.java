package app.core;

/** Stand-in for the ads SDK's second query parcel of its remote service: the request's payload. */
public final class PriceRequest {
    public final byte[] payload;

    public PriceRequest(byte[] payload) {
        this.payload = payload;
    }
}
