package app.core;

/**
 * Stand-in for Guava's named CharMatcher base: a matcher whose toString is its name.
 */
public abstract class SimpleCharMatcher extends CharTester {
}
