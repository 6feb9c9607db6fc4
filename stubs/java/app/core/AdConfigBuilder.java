package app.core;

/** Stand-in for the protobuf builder of AdConfig. */
public final class AdConfigBuilder extends BaseRequest {
    public AdConfigBuilder() {
        super(AdConfig.getDefaultInstance());
    }
}
