/*
 * Marker interface extending DataSource with no members of its own.
 */
package app.core;

public interface StationSource extends DataSource {
}
