package app.core;

/**
 * Stand-in for the enum verifier of a protobuf enum field in GenericProtoMessage. The enum's values are not part
 * of this app, so every number is let through.
 */
public final class ItemDetails implements OptionFilter {
    public static final ItemDetails INSTANCE = new ItemDetails();

    @Override
    public boolean isValid(int number) {
        return true;
    }
}
