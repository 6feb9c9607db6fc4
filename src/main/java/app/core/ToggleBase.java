package app.core;

/**
 * A keyed settings item that can be on or off.
 */
public abstract class ToggleBase extends ViewItem {
    public ToggleBase(String key) {
        super(key);
    }

    /** The state as stored: "1" on, "0" off. */
    public abstract String getValue();
}
