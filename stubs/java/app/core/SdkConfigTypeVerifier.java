package app.core;

/**
 * Stand-in for the enum verifier of a protobuf enum field in SdkConfigMessage. The enum's values are not part
 * of this app, so every number is let through.
 */
public final class SdkConfigTypeVerifier implements OptionFilter {
    public static final SdkConfigTypeVerifier INSTANCE = new SdkConfigTypeVerifier();

    @Override
    public boolean isValid(int number) {
        return true;
    }
}
