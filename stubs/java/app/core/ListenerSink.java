package app.core;

/** Stand-in for the media player's listener: every callback does nothing unless a listener overrides it. */
public interface ListenerSink {
    default void setFirst(Object first) {
    }

    default void setPair(Object second, boolean flag) {
    }

    default void setLast(Object last) {
    }

    // The second value alone, for events that carry no flag.
    default void onSecond(Object second) {
    }
}
