package app.core;

/** Stand-in for protobuf-lite builders merged into one class; kind names the message it builds. */
public final class ProtoConstants extends BaseRequest {
    public ProtoConstants(int kind, int unused) {
        super(kind == 12 ? ProtoMessage2.getDefaultInstance() : kind == 13 ? ProtoMessage3.getDefaultInstance()
                : kind == 19 ? SdkConfigMessage.getDefaultInstance() : ProtoMessage4.getDefaultInstance());
    }
}
