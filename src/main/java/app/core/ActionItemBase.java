package app.core;

/**
 * A settings item that is a button, image or other plain view.
 */
public abstract class ActionItemBase extends ViewItem {
    public ActionItemBase(String key) {
        super(key);
    }
}
