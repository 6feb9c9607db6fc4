package app.core;

/** Stand-in for Play Services' API client type; callers cast it to the client of their API. */
public interface ApiClient {
}
