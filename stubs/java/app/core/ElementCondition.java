package app.core;

/** Stand-in for the SVG style engine's selector condition (a pseudo-class such as not(...)): tests one element. */
public interface ElementCondition {
    boolean matches(TaggedWrapper element, MatchContext context);
}
