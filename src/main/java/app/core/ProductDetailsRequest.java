package app.core;

import java.util.List;

/** Asks the store for the details (name, price) of products of one type, for the listener. */
public final class ProductDetailsRequest implements Runnable {
    public final BillingManager manager;
    public final String productType;
    public final List productIds;
    public final ItemDispatcher listener;

    public ProductDetailsRequest(BillingManager manager, String productType, List productIds, ItemDispatcher listener) {
        this.manager = manager;
        this.productType = productType;
        this.productIds = productIds;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.connection.queryProductDetails(productType, productIds, listener);
    }
}
