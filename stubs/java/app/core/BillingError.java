package app.core;

/** Stand-in for the billing library's error carrying a failed result. */
public final class BillingError extends Exception {
    public final BillingResult result;

    public BillingError(BillingResult result) {
        super("response code: " + result.responseCode + " " + result.debugMessage);
        this.result = result;
    }
}
