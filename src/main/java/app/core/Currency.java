package app.core;

/**
 * Currency symbols the providers set on their prices.
 */
public final class Currency {
    public static final String EURO = "\u20ac";

    private Currency() {
    }
}
