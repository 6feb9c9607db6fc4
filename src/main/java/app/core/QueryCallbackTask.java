package app.core;

import java.util.List;

/**
 * kind 2: answers a ProductQuery from the purchases found for its product: the success callback
 * when one was found, the error callback when the store failed or nothing was bought.
 */
public final class QueryCallbackTask implements BillingTask {
    public final BillingCallback successCallback;
    public final ProductQuery query;
    public final BillingCallback errorCallback;
    public final int kind;

    public QueryCallbackTask(BillingCallback successCallback, ProductQuery query, BillingCallback errorCallback, int kind) {
        this.successCallback = successCallback;
        this.query = query;
        this.errorCallback = errorCallback;
        this.kind = kind;
    }

    @Override
    public void run(BillingResult result, List purchases) {
        String productId = query.product.getId();
        if (result.responseCode == 0 && !purchases.isEmpty()) {
            successCallback.onPurchaseResponse(result, productId);
        } else if (errorCallback != null) {
            errorCallback.onPurchaseResponse(result, productId);
        }
    }
}
