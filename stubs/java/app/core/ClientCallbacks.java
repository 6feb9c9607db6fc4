package app.core;

/** Stand-in for Play services' client connection callbacks: the owner, its settings and the listener map. */
public final class ClientCallbacks {
    public final Object owner;
    public final ClientSettings settings;
    public final Object listeners;

    public ClientCallbacks(Object owner, ClientSettings settings, Object listeners) {
        this.owner = owner;
        this.settings = settings;
        this.listeners = listeners;
    }
}
