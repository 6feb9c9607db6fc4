/*
 * Holds the billing period and formatted price read from a JSON price object; optString turns
 * missing keys into empty strings instead of throwing.
 */
package app.core;

import org.json.JSONObject;

public final class ProductPriceInfo {
    public final String billingPeriod;
    public final String formattedPrice;

    public ProductPriceInfo(JSONObject json) {
        billingPeriod = json.optString("billingPeriod");
        formattedPrice = json.optString("formattedPrice");
        json.optString("priceCurrencyCode");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
    }
}
