package app.core;

/**
 * Stand-in for the enum verifier of a protobuf enum field in ProtoMessage2. The enum's values are not part
 * of this app, so every number is let through.
 */
public final class StateVerifier implements OptionFilter {
    public static final StateVerifier INSTANCE = new StateVerifier();

    @Override
    public boolean isValid(int number) {
        return true;
    }
}
