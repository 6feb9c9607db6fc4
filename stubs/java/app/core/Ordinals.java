package app.core;

/** Stand-in for the switch-map R8 builds for a switch over an enum: the constant's index. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int indexOf(Enum value) {
        return value.ordinal();
    }
}
