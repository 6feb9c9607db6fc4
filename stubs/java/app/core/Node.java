package app.core;

/** Stand-in for a document-tree node type of a bundled library (AndroidSVG, markup parser): a marker for node kinds. */
public interface Node {
}
