package app.core;

/**
 * Told which row (position and id) a ListSelector selected.
 */
public interface ItemSelectionListener {
    void onItemSelected(int index, long id);
}
