package app.core;

/** Stand-in for a media update that MultiHandler hands to each listener; no member is read. */
public final class Update {
}
