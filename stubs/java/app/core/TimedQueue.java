package app.core;

import java.util.TreeMap;

/**
 * Stand-in for the media library's TimedValueQueue: values kept by presentation time.
 */
public final class TimedQueue {
    public final TreeMap<Long, Object> values = new TreeMap<>();
}
