/*
 * Marker type that declares nothing beyond DataProvider.
 */
package app.core;

public interface ChildMarker extends DataProvider {
}
