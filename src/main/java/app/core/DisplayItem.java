/*
 * Read-only contract for a keyed item with title, summary and icon.
 */
package app.core;

public interface DisplayItem {
    CharSequence getKey();

    CharSequence getTitle();

    CharSequence getSummary();

    IconProvider getIcon();
}
