package app.core;

/** Stand-in for the ads SDK's result value that a converter resolves and a holder keeps; no member is used. */
public interface ResultValue {
}
