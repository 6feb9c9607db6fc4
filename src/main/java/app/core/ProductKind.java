package app.core;

/** Whether a product is bought once or subscribed to; ProductTypes gives the store's name. */
public enum ProductKind {
    INAPP,
    SUBS
}
