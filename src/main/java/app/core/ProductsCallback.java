package app.core;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The store's answer to a query. kind 3: product details for the panel (first) of the ids asked
 * (second): each product and its price are kept there for the buy entry. kind 2: the purchases of
 * a product go through the BillingTasks (second); first is the BillingManager.
 */
public final class ProductsCallback implements ItemDispatcher {
    public final Object first;
    public final int kind;
    public final Object second;

    public ProductsCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List items) {
        if (kind == 2) {
            for (BillingTask task : (BillingTask[]) second) {
                task.run(result, items);
            }
            return;
        }
        if (result.responseCode != 0) {
            return;
        }
        PurchaseOptionsPanel panel = (PurchaseOptionsPanel) first;
        for (Object item : items) {
            JSONObject product = (JSONObject) item;
            String id = product.optString("productId");
            if (!((List) second).contains(id)) {
                continue;
            }
            // In-app products have one offer; a subscription's price is its first pricing phase.
            JSONObject price = product.optJSONObject("oneTimePurchaseOfferDetails");
            JSONArray offers = product.optJSONArray("subscriptionOfferDetails");
            if (price == null && offers != null && offers.length() > 0) {
                JSONObject phases = offers.optJSONObject(0).optJSONObject("pricingPhases");
                price = phases == null ? null : phases.optJSONArray("pricingPhaseList").optJSONObject(0);
            }
            panel.products.put(id, product);
            panel.prices.put(id, new ProductPriceInfo(price == null ? new JSONObject() : price));
        }
    }
}
