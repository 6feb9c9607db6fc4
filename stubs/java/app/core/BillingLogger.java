package app.core;

import android.util.Log;

/** Stand-in for the billing library's usage metrics: events are only logged, never sent. */
public final class BillingLogger {
    public void send(BillingMetricEvent event) {
        Log.v("BillingClient", "metric event " + event.eventType);
    }

    public void sendSingle(BillingApiEvent event) {
        Log.v("BillingClient", "api event " + event.eventType);
    }
}
