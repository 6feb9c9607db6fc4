package app.core;

/** Stand-in for the protobuf builder of FlagsMessage. */
public final class FlagsMessageBuilder extends BaseRequest {
    public FlagsMessageBuilder() {
        super(FlagsMessage.getDefaultInstance());
    }
}
