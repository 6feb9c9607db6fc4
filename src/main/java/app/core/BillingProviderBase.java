package app.core;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * A store's billing as the app uses it. It keeps the app's preferences (store), whether buying is
 * possible (availability) and the callables to run whenever the purchases are known (items:
 * counting what is bought, TaskRunnable2 kind 10). The newest provider is the app's Billing.store.
 */
public abstract class BillingProviderBase implements PurchaseStore {
    public final Object store;
    public final Object availability = new AdActionHost((Object) Boolean.FALSE);
    public final List items;

    protected BillingProviderBase(UnitsLookup prefs, Callable... onReady) {
        this.store = prefs;
        this.items = new ArrayList(Arrays.asList(onReady));
        Billing.store = this;
    }

    /** The store answered: an error means no billing; otherwise the purchases are counted again. */
    public final void onResult(LoaderResult result) {
        if (!result.isSuccessful()) {
            Log.w("bm2", "billing unavailable", result.error);
            return;
        }
        markAllowed();
        AlwaysOpen.execute(new TaskRunnable2(10, this));
    }

    public abstract BillingProviderBase enqueueQuery(ProductQuery holder, BillingCallback successCallback, BillingCallback errorCallback);

    public abstract int countPurchases(String skuContains);

    public abstract String getStoreName();

    public abstract List findPurchases(String skuContains);

    public abstract ArrayList getPurchases();

    public abstract boolean isAvailable();

    public abstract BillingProviderBase markAllowed();

    public abstract BillingProviderBase queryProducts(boolean byIId, List skuIdList, ProductsCallback listener);

    public abstract BillingProviderBase acknowledge(PurchasesHolder purchase, ResultCallback3 callback);

    public abstract boolean refreshIfDue(TimeUnit unit);

    public abstract BillingProviderBase launchPurchaseFlow(Activity activity, String skuId, ProductKind payloadDto);
}
