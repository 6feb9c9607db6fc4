package app.core;

/** The store's product type for each ProductKind, by ordinal. */
public final class ProductTypes {
    public static final String[] BY_KIND = {"inapp", "subs"};
}
