/*
 * Predicate with one method, accepts, returning whether a Timeout value passes.
 */
package app.core;

public interface StationFilter2 {
	boolean accepts(Timeout stations);
}
