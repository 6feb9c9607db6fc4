package app.core;

/** Stand-in for a bundled type that describes itself through toString; it has no method of its own. */
public interface DebugDescribable {
}
