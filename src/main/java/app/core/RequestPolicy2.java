/*
 * Marker subinterface of RequestPolicy that adds no methods of its own.
 */
package app.core;

public interface RequestPolicy2 extends RequestPolicy {
}
