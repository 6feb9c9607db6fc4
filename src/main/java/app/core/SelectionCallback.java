package app.core;

/**
 * Told when a row of a ListPopupView was chosen, after the row's action ran.
 */
public interface SelectionCallback {
    void onItemChosen(PopupItem item);
}
