package app.core;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the billing library's client: it always connects, lists every product asked for
 * with a fixed price, and owns nothing. A purchase flow ends as cancelled, so nothing is bought;
 * only a test's own call to recordPurchase adds a purchase the queries then report.
 */
public final class BillingConnectionThread {
    private static final List<Object[]> recorded = new ArrayList<>();
    public final BillingLogger metrics = new BillingLogger();
    public boolean subscriptionsSupported = true;
    private volatile boolean ready;

    public BillingConnectionThread(Context context) {
    }

    /** For tests only: the store reports this purchase of the given type ("inapp" or "subs"). */
    public static void recordPurchase(String productType, Purchase purchase) {
        synchronized (recorded) {
            recorded.add(new Object[]{productType, purchase});
        }
    }

    /** For tests only: the store reports no purchase again. */
    public static void forgetPurchases() {
        synchronized (recorded) {
            recorded.clear();
        }
    }

    public void startConnection(Runnable onReady) {
        ready = true;
        new Thread(onReady, "billing-setup").start();
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchases(QueryRequest request, ItemDispatcher listener) {
        ArrayList<Purchase> owned = new ArrayList<>();
        synchronized (recorded) {
            for (Object[] entry : recorded) {
                if (entry[0].equals(request.productType)) {
                    owned.add((Purchase) entry[1]);
                }
            }
        }
        listener.onQueryPurchasesResponse(new BillingResult(ready ? 0 : 2, ""), owned);
    }

    /** Each product asked for, as the store's JSON record with a price. */
    public void queryProductDetails(String productType, List productIds, ItemDispatcher listener) {
        ArrayList<JSONObject> products = new ArrayList<>();
        try {
            for (Object id : productIds) {
                JSONObject price = new JSONObject().put("formattedPrice", "€2.99")
                        .put("priceAmountMicros", 2990000L).put("priceCurrencyCode", "EUR");
                JSONObject product = new JSONObject().put("productId", id).put("type", productType).put("name", id);
                if ("subs".equals(productType)) {
                    price.put("billingPeriod", "P1Y");
                    JSONObject phases = new JSONObject().put("pricingPhaseList", new JSONArray().put(price));
                    product.put("subscriptionOfferDetails", new JSONArray().put(new JSONObject().put("pricingPhases", phases)));
                } else {
                    product.put("oneTimePurchaseOfferDetails", price);
                }
                products.add(product);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onQueryPurchasesResponse(new BillingResult(ready ? 0 : 2, ""), products);
    }

    /** Only a purchase the store reports can be acknowledged (8: not owned). */
    public void acknowledgePurchase(String purchaseToken, BillingCallback listener) {
        int code = 8;
        synchronized (recorded) {
            for (Object[] entry : recorded) {
                if (((Purchase) entry[1]).getPurchaseToken().equals(purchaseToken)) {
                    code = 0;
                }
            }
        }
        listener.onPurchaseResponse(new BillingResult(code, ""), purchaseToken);
    }

    /** The user never pays here: the flow ends as cancelled by the user. */
    public BillingResult launchBillingFlow(Activity activity, JSONObject product) {
        return new BillingResult(1, "Purchase cancelled");
    }
}
