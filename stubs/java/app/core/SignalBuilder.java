package app.core;

/** Stand-in for the protobuf-lite builder of the ads SDK's signal message: edits a copy of its default instance. */
public final class SignalBuilder extends BaseRequest {
    public SignalBuilder() {
        super(SignalMessage.getDefaultInstance());
    }
}
