package app.core;

/** Stand-in for the ads SDK's signal source: loads its result as a future, in a fixed order. */
public interface ResultSource {
    ListenableFutureDelegate load();

    int getOrder();
}
