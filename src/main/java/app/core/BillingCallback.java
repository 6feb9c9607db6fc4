package app.core;

/** Gets the store's answer about one purchase: its result and the product or token concerned. */
public interface BillingCallback {
    void onPurchaseResponse(BillingResult result, String productId);
}
