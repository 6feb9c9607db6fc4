/*
 * Implements Marker with no members, so its instances carry only their type.
 */
package app.core;

public final class EmptyImplementation implements Marker {
}
