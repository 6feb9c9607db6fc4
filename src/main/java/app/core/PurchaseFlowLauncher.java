package app.core;

import android.app.Activity;
import android.util.Log;

import java.util.List;

import org.json.JSONObject;

/**
 * Gets the product's details and starts the store's purchase flow for it. Whatever the flow ends
 * with, the purchases are queried again, so only what the store reports as bought counts.
 */
public final class PurchaseFlowLauncher implements ItemDispatcher {
    public final BillingManager manager;
    public final String oldSku;
    public final String productType;
    public final Activity activity;

    public PurchaseFlowLauncher(BillingManager manager, String oldSku, String productType, Activity activity) {
        this.manager = manager;
        this.oldSku = oldSku;
        this.productType = productType;
        this.activity = activity;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List items) {
        if (result.responseCode != 0 || items.isEmpty()) {
            Log.w("BillingManager", "No product to buy: " + result.responseCode);
            return;
        }
        BillingResult flow = manager.connection.launchBillingFlow(activity, (JSONObject) items.get(0));
        Log.d("BillingManager", "Purchase flow ended: " + flow.responseCode + " " + flow.debugMessage);
        manager.enqueue(new BillingRequest(manager, null, null, 5));
    }
}
