package app.core;

/** Stand-in for the billing library's purchases query parameters: the product type asked for. */
public final class QueryRequest {
    public final int kind;
    public String productType;

    public QueryRequest(int kind) {
        this.kind = kind;
    }

    public QueryRequest(QueryRequest builder) {
        this.kind = builder.kind;
        this.productType = builder.productType;
    }
}
