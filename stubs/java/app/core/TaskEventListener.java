package app.core;

/** Stand-in for the Tasks API's success/failure listener type. */
public interface TaskEventListener {
}
