package app.core;

/** Stand-in for the SQLite program a query binds its arguments to (androidx.sqlite's bind target). */
public interface QueryObserver {
}
