package app.core;

/** Stand-in for androidx.sqlite's query interface under the member names SearchQuery uses: SQL text and argument binding. */
public interface QuerySource {
    String getQuery();

    void observe(QueryObserver observer);
}
