package app.core;

/** Stand-in for the ads SDK's client of its remote ad service; no service runs here, so it is never connected. */
public class AdServiceClient {
    public boolean connected;

    public synchronized void disconnect() {
        connected = false;
    }
}
