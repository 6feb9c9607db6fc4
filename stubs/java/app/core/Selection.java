package app.core;

/** Stand-in for a recyclerview helper's pending selection action. */
public class Selection {
}
