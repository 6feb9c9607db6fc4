/*
 * Single-method interface whose get returns an untyped Object.
 */
package app.core;

public interface ValueProvider
{
    Object get();
}
