/*
 * Implements Policy and adds no members of its own.
 */
package app.core;

public final class EmptyPolicy implements Policy {
}
