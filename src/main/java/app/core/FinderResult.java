package app.core;

/**
 * A search result as the screen keeps it across recreation; FinderResultData holds its content.
 */
public interface FinderResult {
}
