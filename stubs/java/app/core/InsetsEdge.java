package app.core;

/** Stand-in for the ads library's placement edge of a floating ad; the order is the compass order. */
public enum InsetsEdge {
    NORTH,
    EAST,
    SOUTH,
    WEST
}
