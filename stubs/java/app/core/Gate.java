package app.core;

/** Stand-in for a bundled library's gate: a marker for what opens and closes a passage. */
public interface Gate {
}
