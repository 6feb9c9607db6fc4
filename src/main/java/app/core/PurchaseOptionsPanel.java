package app.core;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the app offers to buy: pro once (productSku) or as a subscription (subscriptionSku). A
 * purchase whose product contains primarySku or secondarySku counts as pro (ListCallable kind 4),
 * and only purchases the store reports count. subscriptionState tells whether the subscription is
 * offered; it grants nothing. products and prices hold what the store listed, for the buy entry.
 * The first commit has no screen or menu entry that calls buy or restore: only code reaches them.
 */
public final class PurchaseOptionsPanel implements ContributionProvider {
    public final Object primarySku = "pro_unlock";
    public final Object secondarySku = "pro_yearly";
    public final Object productSku = "pro_unlock";
    public final Object subscriptionSku = "pro_yearly";
    public final Object subscriptionState = new ObservableValue(Boolean.FALSE);
    public final Map products = new ConcurrentHashMap();
    public final Map prices = new ConcurrentHashMap();

    /** Further products to list, IntEnums.productIdAt(0...). */
    public int getProductCount() {
        return IntEnums.PRODUCT_IDS.length;
    }

    /** The buy entry: the store's purchase flow for pro. */
    public void buy(Activity activity) {
        ((BillingProviderBase) Billing.store).launchPurchaseFlow(activity, (String) productSku, ProductKind.INAPP);
    }

    /** The restore entry: asks the store for the purchases now; the count follows from them. */
    public void restore() {
        GoogleBillingProvider.instance.consumeItem(null, null);
    }
}
