package app.core;

/** Stand-in for the library's timeout value kept by ItemBucket and tested by StationFilter2; no member is used. */
public final class Timeout {
}
