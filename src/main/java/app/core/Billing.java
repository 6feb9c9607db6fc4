package app.core;

/** The app's billing: the store provider started last (BillingProviderBase sets it). */
public final class Billing {
    public static volatile PurchaseStore store;
}
