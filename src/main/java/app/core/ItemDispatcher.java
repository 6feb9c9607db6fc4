/*
 * Callback for the result of a purchases query: a billing result plus the list of items it
 * returned.
 */
package app.core;

import java.util.List;

public interface ItemDispatcher {
    void onQueryPurchasesResponse(BillingResult result, List items);
}
