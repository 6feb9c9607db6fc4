package app.core;

/** Stand-in for appcompat's MenuItemImpl as a presenter expands or collapses it. */
public class MenuItemModel {
}
