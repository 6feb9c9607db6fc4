package app.core;

/** Stand-in for the billing library's shared results of its feature checks. */
public final class BillingResults {
    public static final BillingResult NOT_READY = new BillingResult(-1, "Service not connected.");
    public static final BillingResult SUBSCRIPTIONS_SUPPORTED = new BillingResult(0, "");
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = new BillingResult(-2, "Client does not support subscriptions.");
}
