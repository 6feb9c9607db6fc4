package app.core;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the subscriptions and adds them to the in-app purchases found before; all of them then
 * become the known purchases. A failed subscription query keeps the in-app ones, so the error
 * callback MultiTaskRunner passes on is not needed here.
 */
public final class QueryListener implements ItemDispatcher {
    public final BillingManager manager;
    public final ArrayList purchases;
    public final ResultCallback3 callback;

    public QueryListener(BillingManager manager, ArrayList purchases, ResultCallback3 callback, ResultCallback3 errorCallback) {
        this.manager = manager;
        this.purchases = purchases;
        this.callback = callback;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List items) {
        if (result.responseCode == 0) {
            purchases.addAll(items);
        } else {
            Log.w("BillingManager", "Got an error response trying to query subscription purchases: " + result.responseCode);
        }
        manager.processPurchases(new BillingResult(0, ""), purchases);
        if (callback != null) {
            callback.accept(BillingManager.extractPurchases(manager.purchases));
        }
    }
}
