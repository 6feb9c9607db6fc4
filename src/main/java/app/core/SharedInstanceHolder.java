/*
 * Provides one shared Subscriber instance; the class adds no behavior of its own.
 */
package app.core;

public final class SharedInstanceHolder implements Subscriber {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
