package app.core;

/**
 * Stand-in for the enum verifier of a protobuf enum field in AdConfigMessage. The enum's values are not part
 * of this app, so every number is let through.
 */
public final class ProtoKey implements OptionFilter {
    public static final ProtoKey INSTANCE = new ProtoKey();

    @Override
    public boolean isValid(int number) {
        return true;
    }
}
