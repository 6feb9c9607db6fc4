package app.core;

import java.util.List;

/** What the app asks of the store's billing: how often a product was bought, and its details. */
public interface PurchaseStore {
    int countPurchases(String skuContains);

    PurchaseStore queryProducts(boolean subscriptions, List productIds, ProductsCallback callback);
}
