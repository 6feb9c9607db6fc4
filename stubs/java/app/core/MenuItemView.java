package app.core;

/** Stand-in for appcompat's MenuView.ItemView: a view that shows one menu item. */
public interface MenuItemView {
    void bind(MenuItem2 item);
}
