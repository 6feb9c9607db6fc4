package app.core;

import java.util.List;

/** kind 6: hands the store's product list on to the listener. */
public final class QueryResultCallback implements ItemDispatcher {
    public final int kind;
    public final ItemDispatcher listener;

    public QueryResultCallback(int kind, ItemDispatcher listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List items) {
        listener.onQueryPurchasesResponse(result, items);
    }
}
