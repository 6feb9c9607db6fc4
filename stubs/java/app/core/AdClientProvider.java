package app.core;

/** Stand-in for the ads SDK's provider of the mediation client an ad session belongs to. */
public interface AdClientProvider {
}
