package app.core;

/** Stand-in for the ads SDK's listener handler that a ListenerTable pairs with each listener; no member is used. */
public interface ListenerHandler {
}
