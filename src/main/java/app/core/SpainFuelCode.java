package app.core;

/**
 * A fuel as the Spanish geoportal names it: the product id its search filters by and the key of
 * the price in a station's details.
 */
public final class SpainFuelCode {
    public final int productId;
    public final String priceKey;

    public SpainFuelCode(int productId, String priceKey) {
        this.productId = productId;
        this.priceKey = priceKey;
    }
}
