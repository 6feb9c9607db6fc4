/*
 * Exposes a zero default; initializing it also initializes Placeholders.
 */
package app.core;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Sentinel sentinel = Placeholders.INSTANCE;
    }
}
