package app.core;

/**
 * A keyed settings item with a checked state (switch, radio field).
 */
public interface Toggle extends MenuEntry, CheckableItem {
    @Override
    Toggle setChecked(boolean checked);
}
