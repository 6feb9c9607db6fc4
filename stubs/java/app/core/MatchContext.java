package app.core;

/** Stand-in for the SVG style engine's rule-matching context; callers use no member of it. */
public final class MatchContext {
}
