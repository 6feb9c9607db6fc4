package app.core;

/** Stand-in for Play Services' API manager connection: the connected client that calls run on. */
public final class ClientConnection {
    public final ApiClient client;

    public ClientConnection(ApiClient client) {
        this.client = client;
    }
}
