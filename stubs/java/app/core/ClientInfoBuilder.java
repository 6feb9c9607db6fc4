package app.core;

/** Stand-in for CCT's ClientInfo builder (kind 12 of a merged builder class): the client type and Android details. */
public final class ClientInfoBuilder {
    public final int kind;
    public Object clientType;
    public AndroidClientInfo androidClientInfo;

    public ClientInfoBuilder(int kind) {
        this.kind = kind;
    }
}
