package app.core;

/**
 * Marker for the static view helper collection (ViewHelpers).
 */
public interface ViewHelperContract {
}
