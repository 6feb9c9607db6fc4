package app.core;

/** Stand-in for the library's content node kind that SelectorFunction filters nodes by. */
public interface ContentNode {
}
