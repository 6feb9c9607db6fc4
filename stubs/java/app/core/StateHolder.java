package app.core;

/** Stand-in for a bundled empty state object that a lock holder keeps by default; no member is used. */
public final class StateHolder {
}
