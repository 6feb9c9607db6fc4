package app.core;

/**
 * A settings item that is checked or not.
 */
public interface CheckableItem {
    CheckableItem setChecked(boolean checked);

    boolean isChecked();
}
