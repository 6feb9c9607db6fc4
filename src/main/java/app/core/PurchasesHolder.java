package app.core;

import com.android.billingclient.api.Purchase;

/** One purchase the app asks the store about (to acknowledge it). */
public final class PurchasesHolder {
    public final Purchase purchases;

    public PurchasesHolder(Purchase purchase) {
        this.purchases = purchase;
    }
}
