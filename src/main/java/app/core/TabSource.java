package app.core;

/**
 * Supplies the pages of a TabPagerView.
 */
public interface TabSource {
}
