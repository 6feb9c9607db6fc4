package app.core;

/** Stand-in for the library's container node kind that SelectorFunction filters nodes by. */
public interface ContainerNode {
}
