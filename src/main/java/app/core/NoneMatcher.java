/*
 * Adds only a fixed string form to SimpleCharMatcher and stays abstract.
 */
package app.core;

public abstract class NoneMatcher extends SimpleCharMatcher {
    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
