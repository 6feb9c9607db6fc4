package app.core;

/** Stand-in for the UMP SDK's consent-form state kept with the request builder. */
public final class ValueRecord {
}
