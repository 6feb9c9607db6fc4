package app.core;

/** Stand-in for the protobuf-lite builder of ClientSignalConfig: edits a copy of its default instance. */
public final class ClientSignalBuilder extends BaseRequest {
    public ClientSignalBuilder() {
        super(ClientSignalConfig.getDefaultInstance());
    }
}
