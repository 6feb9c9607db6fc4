package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the media library's shared track id counter. */
public final class TrackIds {
    public static final AtomicInteger NEXT_ID = new AtomicInteger();

    private TrackIds() {
    }
}
