package app.core;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * A request to the store, run by BillingManager once connected. kind 5: query all purchases (in-app,
 * then subscriptions; MultiTaskRunner and QueryListener hand them to processPurchases), the callback
 * gets them or a BillingError; kind 6: the in-app purchases of one product (second) go to the
 * listener (third); kind 7: acknowledge the purchase (second), the callback gets its product or an error.
 */
public final class BillingRequest implements Runnable {
    public final BillingManager manager;
    public final Object second;
    public final Object third;
    public final int kind;

    public BillingRequest(BillingManager manager, Object second, Object third, int kind) {
        this.manager = manager;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingConnectionThread connection = manager.connection;
        QueryRequest request = new QueryRequest(4);
        request.productType = "inapp";
        switch (kind) {
            case 5:
                connection.queryPurchases(new QueryRequest(request), new MultiTaskRunner(manager, third, third, 0));
                return;
            case 6:
                final String productId = (String) second;
                final ItemDispatcher listener = (ItemDispatcher) third;
                connection.queryPurchases(new QueryRequest(request), (result, items) -> {
                    ArrayList found = new ArrayList();
                    for (Object purchase : items) {
                        if (((Purchase) purchase).getProducts().contains(productId)) {
                            found.add(purchase);
                        }
                    }
                    listener.onQueryPurchasesResponse(result, found);
                });
                return;
            case 7:
                PurchasesHolder holder = (PurchasesHolder) second;
                connection.acknowledgePurchase(holder.purchases.getPurchaseToken(), new MultiTaskRunner(third, holder, third, 0));
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
