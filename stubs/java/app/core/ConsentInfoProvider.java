package app.core;

/** Stand-in for the UMP SDK's consent-information holder the request builder is made with. */
public final class ConsentInfoProvider {
}
