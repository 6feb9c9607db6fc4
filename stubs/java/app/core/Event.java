package app.core;

/** Stand-in for a media event that MultiHandler hands to each listener; no member is read. */
public final class Event {
}
