package app.core;

/**
 * Stand-in for Guava's CharMatcher: decides for each char whether it matches.
 */
public abstract class CharTester {
    public abstract boolean matches(char c);
}
