/*
 * Gives its subclasses a constant flag value of zero.
 */
package app.core;

public abstract class DefaultsBase extends SettingsBase {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
