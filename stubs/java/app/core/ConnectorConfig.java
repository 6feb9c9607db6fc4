package app.core;

/** Stand-in for the ads SDK's settings of a one-shot service request: the payload to send. */
public final class ConnectorConfig {
    private final byte[] payload;

    public ConnectorConfig(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
