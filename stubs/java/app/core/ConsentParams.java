package app.core;

/** Stand-in for the UMP SDK's ConsentRequestParameters; the request builder only checks it is given. */
public final class ConsentParams {
}
