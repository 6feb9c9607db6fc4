package app.core;

/** Stand-in for ConstraintLayout's solver DependencyNode.Type, kept as ints 1 to 8 the way R8 unboxes enums. */
public final class Link {
    private static final String[] NAMES = {
        "UNKNOWN", "HORIZONTAL_DIMENSION", "VERTICAL_DIMENSION", "LEFT", "RIGHT", "TOP", "BOTTOM", "BASELINE"
    };

    private Link() {
    }

    public static String kindName(int kind) {
        return kind >= 1 && kind <= NAMES.length ? NAMES[kind - 1] : "null";
    }
}
