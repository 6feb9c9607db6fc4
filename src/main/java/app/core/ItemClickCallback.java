package app.core;

/**
 * Told which item (and its position) was tapped.
 */
public interface ItemClickCallback {
    void onItemClick(Object item, int position);
}
