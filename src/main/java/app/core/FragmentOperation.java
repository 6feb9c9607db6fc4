package app.core;

/**
 * A fragment state change (add, remove, show ...) run by the fragment manager.
 */
public interface FragmentOperation {
}
