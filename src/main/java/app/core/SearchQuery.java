/*
 * Holds a non-null query string fixed at construction and returns it unchanged; observers passed
 * to observe are neither stored nor called.
 */
package app.core;

public final class SearchQuery implements QuerySource {
    public final String query;

    public SearchQuery(String query) {
        Preconditions2.checkNotNull("query", query);
        this.query = query;
    }

    @Override
    public final String getQuery() {
        return this.query;
    }

    @Override
    public final void observe(QueryObserver observer) {

    }
}
