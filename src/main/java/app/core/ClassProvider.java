/*
 * Exposes a single Class value through getType for implementers to supply.
 */
package app.core;

public interface ClassProvider {
    Class getType();
}
