package app.core;

/** Stand-in for the ads SDK's dagger binding of the mediation adapters: a provider of their set. */
public interface AdapterModule extends Provider2 {
}
