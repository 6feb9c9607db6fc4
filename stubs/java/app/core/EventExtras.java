package app.core;

/** Stand-in for the media listener set's flag set of a round of events; no member is read. */
public final class EventExtras {
}
