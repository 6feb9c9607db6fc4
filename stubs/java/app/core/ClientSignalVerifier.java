package app.core;

/**
 * Stand-in for the enum verifier of a protobuf enum field in ClientSignalConfig. The enum's values are not part
 * of this app, so every number is let through.
 */
public final class ClientSignalVerifier implements OptionFilter {
    public static final ClientSignalVerifier INSTANCE = new ClientSignalVerifier();

    @Override
    public boolean isValid(int number) {
        return true;
    }
}
