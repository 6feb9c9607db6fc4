package app.core;

/**
 * Stand-in for the billing library's BillingResult, merged with its builder as the app's callers
 * use it: a response code (0 OK, 1 user cancelled, 2 service unavailable, 3 billing unavailable,
 * 4 item unavailable, 7 already owned, 8 not owned) and a debug message.
 */
public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public static BillingResult newBuilder() {
        return new BillingResult();
    }

    public BillingResult build() {
        return new BillingResult(responseCode, debugMessage);
    }
}
