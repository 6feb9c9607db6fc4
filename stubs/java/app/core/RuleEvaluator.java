package app.core;

/**
 * Stand-in for the SVG style engine's selector matcher. The app ships no style sheets, so no
 * selector rule ever matches an element.
 */
public final class RuleEvaluator {
    public static boolean matches(TaggedWrapper element, Rule rule, MatchContext context) {
        return false;
    }
}
