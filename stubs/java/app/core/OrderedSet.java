package app.core;

/** Stand-in for the ads SDK's listener set kept in registration order. */
public interface OrderedSet {
}
