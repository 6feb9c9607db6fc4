package app.core;

/**
 * Something the user can open from a dialog (see SharedItemData).
 */
public interface SharedItem {
}
