package app.core;

/** Stand-in for a menu entry type (appcompat's MenuItemImpl as the renamed menu code lists it). */
public interface MenuItem2 {
}
