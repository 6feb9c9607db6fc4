package app.core;

/** Stand-in for the ads SDK's ad metadata that a mediation adapter reports; no member of it is read here. */
public interface AdDetails {
}
